/*
 * A RelativeLayout that claims each touch before its children see it, then consumes the touch
 * itself.
 */
package com.app.taxidriverapp.helpers.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Loading overlay. While it is visible it takes every touch that reaches it, so nothing under it
 * (or inside it) can be clicked; callers show and hide it with setVisibility.
 */
public class BlockClickListener extends RelativeLayout {

    public BlockClickListener(Context context) {
        super(context);
        // Repeated in every constructor, so the view is clickable whether it is created from code
        // or inflated from a layout.
        setClickable(true);
    }

    public BlockClickListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public BlockClickListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children never get the touch either.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true from ACTION_DOWN onward keeps the whole gesture here, so views behind the
        // overlay never receive it.
        return true;
    }
}
