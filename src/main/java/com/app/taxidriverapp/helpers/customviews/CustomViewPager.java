/*
 * Behaves exactly as a plain ViewPager. It only passes the two standard constructors through, so
 * layouts can inflate it by this class name.
 */
package com.app.taxidriverapp.helpers.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the welcome slider (activity_sign_in).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
