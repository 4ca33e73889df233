/*
 * Pages through the sign-in slides, creating one fragment per slide on demand. Each fragment gets
 * its slide, its index, the total slide count and the flag given to the constructor.
 */
package com.app.taxidriverapp.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.view.fragment.SignInPageSlidingFragment;

import java.util.List;

public class SignInPageSlidingAdapter extends FragmentStatePagerAdapter {

    private List<AppConfiguration.Slider> welcomePageModels;
    private boolean extraFlag;

    public SignInPageSlidingAdapter(FragmentManager supportFragmentManager, List<AppConfiguration.Slider> welcomePageModels, boolean extraFlag) {
        super(supportFragmentManager);
        this.welcomePageModels = welcomePageModels;
        this.extraFlag = extraFlag;
    }

    @Override
    public Fragment getItem(int position) {
        return SignInPageSlidingFragment.newInstance(welcomePageModels.get(position), position, welcomePageModels.size(), extraFlag);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list gives zero pages.
        return welcomePageModels.size();
    }

}
