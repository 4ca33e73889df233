package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Replacement for the loading button of br.com.simplepass:loading-button-android, which no
 * registry serves. A plain button with three states: idle (its text), loading (startAnimation:
 * disabled, the text replaced by a spinning progress ring) and done (doneLoadingAnimation: the
 * bitmap on a circle of the given colour). revertAnimation goes back to idle. Whether the button
 * is enabled after loading is left to the caller.
 */
public class CircularProgressButton extends AppCompatButton {

    private CharSequence idleText;
    private CircularProgressDrawable progress;
    private Bitmap doneBitmap;
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The library's button morphs its background into a circle around the spinner. This button
     * keeps its shape and size, and the ring is drawn over it at once.
     */
    public void startAnimation() {
        if (idleText == null) idleText = getText();
        setEnabled(false);
        setText(null);
        doneBitmap = null;
        progress = new CircularProgressDrawable(getContext());
        progress.setColorSchemeColors(getCurrentTextColor());
        progress.setCallback(this);
        progress.start();
        invalidate();
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        stopProgress();
        if (idleText == null) idleText = getText();
        setText(null);
        donePaint.setColor(fillColor);
        doneBitmap = bitmap;
        invalidate();
    }

    /**
     * Back to idle with the text from before loading; then calls onAnimationEndListener.
     */
    public void revertAnimation(Function0<Unit> onAnimationEndListener) {
        stopProgress();
        doneBitmap = null;
        if (idleText != null) setText(idleText);
        idleText = null;
        invalidate();
        // Called at once. The library calls it only when the morph back to the button's shape has
        // finished.
        onAnimationEndListener.invoke();
    }

    private void stopProgress() {
        if (progress == null) return;
        progress.stop();
        progress.setCallback(null);
        progress = null;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == progress || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (progress != null) {
            progress.setStrokeWidth(radius / 8);
            progress.setCenterRadius(radius / 2);
            progress.setBounds(0, 0, getWidth(), getHeight());
            progress.draw(canvas);
        } else if (doneBitmap != null) {
            canvas.drawCircle(cx, cy, radius, donePaint);
            int half = (int) (radius / 2);
            canvas.drawBitmap(doneBitmap, null,
                    new Rect((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half), null);
        }
    }
}
