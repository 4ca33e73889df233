/*
 * Fills a wedge of a circle whose size follows the Drawable level. setColor, setAlpha and
 * setColorFilter all change the single Paint and ask for a redraw.
 */
package com.app.taxidriverapp.helpers.customviews;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Pie-shaped countdown: the level is the seconds left of a 60 s countdown, and the filled slice
 * covers level / 60 of the circle, starting at the top and going clockwise.
 */
public class PieProgressDrawable extends Drawable {

    private static final int MAX_LEVEL = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public void setColor(int color) {
        // setColor also replaces the alpha, so the earlier alpha is saved and restored, and
        // setAlpha keeps working across colour changes.
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A square centred in the bounds keeps the pie round in a non-square area.
        int size = Math.min(bounds.width(), bounds.height());
        oval.set(bounds.centerX() - size / 2f, bounds.centerY() - size / 2f,
                bounds.centerX() + size / 2f, bounds.centerY() + size / 2f);
        // Levels above 60 draw a full circle and level 0 draws nothing. For example, level 15
        // gives 360 * 15 / 60 = 90 degrees, a quarter from 12 to 3 o'clock.
        float sweep = 360f * Math.min(getLevel(), MAX_LEVEL) / MAX_LEVEL;
        // In Canvas angles -90 is 12 o'clock. useCenter joins the arc to the centre, so a wedge is
        // drawn rather than a curved line.
        canvas.drawArc(oval, -90f, sweep, true, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true reports that the level change affects drawing.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because everything outside the wedge is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
