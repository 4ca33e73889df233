/*
 * Shows the rating screen and returns RESULT_OK to the caller when it closes, whether through the
 * done button or back. The root view is padded so its content sits above the navigation bar.
 */
package com.app.taxidriverapp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.databinding.ActivityRatingBinding;
import com.app.taxidriverapp.helpers.Utils;

public class RatingActivity extends AppCompatActivity {

    ActivityRatingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating);
        Utils.setViewAboveNavigationBarPadding(binding.getRoot(), this);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the back press finishes the screen; set after it, it never reaches the caller.
        onRatingDone(null);
        super.onBackPressed();
    }

    /**
     * onBackPressed also calls this with a null view, which the method does not use.
     */
    public void onRatingDone(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
