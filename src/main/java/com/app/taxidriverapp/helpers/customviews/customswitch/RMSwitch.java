/*
 * Draws a two-state toggle and keeps its state in one boolean. performClick flips the state,
 * repaints and calls every observer with the new state; setChecked only stores and repaints.
 * onMeasure asks for 52 by 30 dp, and onDraw works out the track and thumb from the view's actual
 * size.
 */
package com.app.taxidriverapp.helpers.customviews.customswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.taxidriverapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it and tells the
 * observers; setChecked only changes what it shows and tells no one, so code and data binding can
 * set the state without it looking like the user's choice.
 */
public class RMSwitch extends View {

    /**
     * Told of a state change made by the user's tap.
     */
    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    private final List<RMSwitchObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public RMSwitch(Context context) {
        super(context);
        // Without this, View would not treat a tap as a click and performClick would not run; each
        // constructor sets it for the same reason.
        setClickable(true);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        observers.add(observer);
    }

    /**
     * Shows the given state without notifying the observers.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        invalidate();
        // Loops over a copy, so an observer that adds another observer during the call does not
        // break the iteration. An observer added twice is called twice.
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, checked);
        }
        // Runs after the toggle, so a click listener set on the view already sees the new state.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the parent's limits. At density 2 the wanted size is 104 by 60 px; an
        // AT_MOST limit smaller than that cuts it down, and an EXACTLY spec replaces it.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(ContextCompat.getColor(getContext(),
                checked ? R.color.positive_button_bg_color : R.color.opaque_button_color));
        canvas.drawRoundRect(track, radius, radius, paint);
        // Example: a height of 60 gives radius 30 and inset 6. The thumb then has radius 24, and
        // its centre sits at x = 30 when off or at width - 30 when on.
        float inset = height * 0.1f;
        float cx = checked ? getWidth() - radius : radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
