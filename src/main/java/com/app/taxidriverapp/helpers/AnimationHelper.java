/*
 * Collects view and map animations. revealActivity is static and reads the view's width and
 * height, so it needs a laid-out view. An instance keeps one ValueAnimator for the route line, so
 * a new route cancels the running fill; the slide methods use ViewPropertyAnimator.
 * LoaderZigZagMain builds one ObjectAnimator on its first start and reuses it. LinearFixed
 * computes positions between two points for a given animation fraction.
 */
package com.app.taxidriverapp.helpers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * View and map animations: the screen reveal, the loader, list slides, the growing route line and
 * the marker position between two points.
 */
public class AnimationHelper {
    private ValueAnimator polylineAnimator;

    /**
     * Makes the view visible with a circle growing from (x, y) until it covers the view.
     */
    public static void revealActivity(View view, int x, int y) {
        // The diagonal is the largest radius needed from any start point. For example, a 300x400
        // view gives 500, which covers it even from a corner.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0, radius);
        reveal.setDuration(400);
        // Visibility is set before start so that the growing clip circle is what the user sees.
        view.setVisibility(View.VISIBLE);
        reveal.start();
    }

    /**
     * Fills the polyline with the route's points from the start over 2 s. A new call stops the
     * previous animation.
     */
    public void animatePolyLine(Polyline polyline, List<LatLng> route) {
        if (polylineAnimator != null) {
            polylineAnimator.cancel();
        }
        // Animates the number of points shown, from 0 to route.size(). With 10 points the value
        // steps through 0 to 10.
        polylineAnimator = ValueAnimator.ofInt(0, route.size());
        polylineAnimator.setDuration(2000);
        // subList(0, n) takes the first n points. At the end n equals the size, so the whole route
        // is drawn.
        polylineAnimator.addUpdateListener(animation -> polyline.setPoints(route.subList(0, (int) animation.getAnimatedValue())));
        polylineAnimator.start();
    }

    public void viewSlideFromLeft(View view, int duration) {
        // Starts one view width to the left and moves back to the laid-out place. A view with
        // width 0 does not move.
        view.setTranslationX(-view.getWidth());
        view.animate().translationX(0).setDuration(duration).start();
    }

    public void viewSlideFromRight(View view, int duration) {
        view.setTranslationX(view.getWidth());
        view.animate().translationX(0).setDuration(duration).start();
    }

    /**
     * The loader of the progress_bar layout: start shows the parent and moves the progress view
     * along a zigzag line and back until stop, which hides the parent again.
     */
    public static class LoaderZigZagMain {
        private final View progressBar;
        private final View loadingParent;
        private ObjectAnimator animator;

        public LoaderZigZagMain(View progressBar, View loadingParent) {
            this.progressBar = progressBar;
            this.loadingParent = loadingParent;
        }

        public void start() {
            loadingParent.setVisibility(View.VISIBLE);
            if (animator == null) {
                // 12 dp converted to pixels, so the zigzag keeps its physical size on any screen.
                // At density 2, step is 24 px.
                float step = 12 * progressBar.getResources().getDisplayMetrics().density;
                Path path = new Path();
                // Path from (-2s,0) up to (-s,-s), down to (0,0), up to (s,-s) and down to (2s,0).
                // Negative y is upward on screen.
                path.moveTo(-2 * step, 0);
                path.lineTo(-step, -step);
                path.lineTo(0, 0);
                path.lineTo(step, -step);
                path.lineTo(2 * step, 0);
                // The path's x drives translationX and its y drives translationY, so the bar
                // traces the zigzag.
                animator = ObjectAnimator.ofFloat(progressBar, View.TRANSLATION_X, View.TRANSLATION_Y, path);
                animator.setDuration(800);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // REVERSE with INFINITE plays left to right, then back, and repeats until stop
                // cancels it.
                animator.setRepeatMode(ValueAnimator.REVERSE);
            }
            animator.start();
        }

        public void stop() {
            if (animator != null) {
                // cancel leaves the bar at its current translation. The next start plays again
                // from the path's beginning.
                animator.cancel();
            }
            loadingParent.setVisibility(View.GONE);
        }
    }

    /**
     * A position between a and b for a fraction from 0 to 1.
     */
    public interface LatLngInterpolatorNew {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        /**
         * Straight-line interpolation that crosses the 180th meridian the short way.
         */
        class LinearFixed implements LatLngInterpolatorNew {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                // Longitude wraps at ±180, so a raw delta beyond 180 would go the long way round.
                // For example, from 170 to -170 the raw delta of -340 becomes 20.
                double lngDelta = b.longitude - a.longitude;
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                // Latitude does not wrap, so it is interpolated plainly. In the example above,
                // fraction 0.75 gives longitude 185, which LatLng brings back into the range -180
                // to 180.
                return new LatLng((b.latitude - a.latitude) * fraction + a.latitude, lngDelta * fraction + a.longitude);
            }
        }
    }
}
