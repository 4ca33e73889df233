/*
 * Gesture listener that classifies a fling by its dominant axis and forwards one of four
 * directions to onSwipe. Its return value becomes the fling's result.
 */
package com.app.taxidriverapp.helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into a swipe direction. Subclasses override onSwipe; the touch down is not
 * consumed, so the view's click listener still works.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right
    }

    /**
     * The direction is the larger of the horizontal and vertical moves.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // e1 can be null when the detector missed the down event. No direction can then be
        // computed.
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Ties go to the vertical axis. For example, dx 120 and dy -40 gives right, and dx 30 and
        // dy 30 gives down.
        if (Math.abs(dx) > Math.abs(dy)) {
            return onSwipe(dx > 0 ? Direction.right : Direction.left);
        }
        return onSwipe(dy > 0 ? Direction.down : Direction.up);
    }

    /**
     * Returns whether the swipe was handled; nothing is by default.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }
}
