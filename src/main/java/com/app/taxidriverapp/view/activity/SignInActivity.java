/*
 * Runs the welcome slider shown before sign-in. Slides come from SignInPageViewModel and are paged
 * by SignInPageSlidingAdapter, which also receives the "skip" intent extra (false when absent). A
 * page listener hides the skip control and the dot indicator on the last slide and shows them on
 * every other slide. The skip text jumps straight to that last slide.
 */
package com.app.taxidriverapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivitySignInBinding;
import com.app.taxidriverapp.helpers.customviews.CustomViewPager;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.view.adapter.SignInPageSlidingAdapter;
import com.app.taxidriverapp.viewmodel.SignInPageViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class SignInActivity extends BaseActivity {

    ActivitySignInBinding signInBinding;
    /**
     * The field is static, so the current pager can be reached from outside the activity without a
     * reference to it. It is reassigned on each onCreate.
     */
    public static CustomViewPager slidingViewPager;
    private SignInPageSlidingAdapter adapter;
    List<AppConfiguration.Slider> welcomePageModels;
    SignInPageViewModel signInPageViewModel;
    SharedHelper sharedHelper;
    CircleIndicator circleIndicator;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedHelper = new SharedHelper(this);

        signInBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        signInPageViewModel = ViewModelProviders.of(this).get(SignInPageViewModel.class);

        welcomePageModels = signInPageViewModel.getHomepageContent();

        slidingViewPager = signInBinding.viewPager;

        setAdapter();

        signInBinding.skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToLastFragment();
            }
        });
    }

    private void moveToLastFragment() {
        // The last slide's index is the size minus one, so three slides jump to index 2. That
        // change also reaches onPageSelected, which hides the skip controls.
        slidingViewPager.setCurrentItem(welcomePageModels.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setAdapter() {
        adapter = new SignInPageSlidingAdapter(getSupportFragmentManager(), welcomePageModels, getIntent().getBooleanExtra("skip", false));
        slidingViewPager.setAdapter(adapter);
        // With the limit equal to the slide count, every slide stays created while the user swipes
        // back and forth.
        slidingViewPager.setOffscreenPageLimit(welcomePageModels.size());
        circleIndicator = signInBinding.indicator;
        // The indicator is bound after the adapter is set, so it has pages to count.
        circleIndicator.setViewPager(slidingViewPager);

        slidingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == welcomePageModels.size() - 1) {
                    signInBinding.skipParent.setVisibility(View.GONE);
                    // INVISIBLE, unlike GONE, keeps the indicator's space in the layout, so the
                    // slide area does not shift on the last page.
                    circleIndicator.setVisibility(View.INVISIBLE);
                } else {
                    signInBinding.skipParent.setVisibility(View.VISIBLE);
                    circleIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Static helper that shows a short Snackbar anchored to the given view.
     */
    public static void displayError(View view, String error) {
        Snackbar.make(view, error, Snackbar.LENGTH_SHORT).show();
    }
}
