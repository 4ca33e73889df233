/*
 * Renders bar data in one View that owns layout, drawing, animation and touch. Every draw first
 * runs prepare(), which derives the value ranges and the bar area from the current data, so the
 * px/py mapping and the axis labels always match what is drawn. Zoom and pan are stored as
 * fractions, independent of pixel size, and applied inside px and py; clampPan keeps the zoomed
 * chart covering the bar area. A touch either pans, once past the touch slop, or on release
 * selects a bar through the same px mapping that drawing uses.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.app.taxidriverapp.helpers.customviews.barchart.components.AxisBase;
import com.app.taxidriverapp.helpers.customviews.barchart.components.Description;
import com.app.taxidriverapp.helpers.customviews.barchart.components.Legend;
import com.app.taxidriverapp.helpers.customviews.barchart.components.XAxis;
import com.app.taxidriverapp.helpers.customviews.barchart.components.YAxis;
import com.app.taxidriverapp.helpers.customviews.barchart.data.BarData;
import com.app.taxidriverapp.helpers.customviews.barchart.data.BarEntry;
import com.app.taxidriverapp.helpers.customviews.barchart.highlight.Highlight;
import com.app.taxidriverapp.helpers.customviews.barchart.interfaces.datasets.IBarDataSet;
import com.app.taxidriverapp.helpers.customviews.barchart.listener.OnChartValueSelectedListener;
import com.app.taxidriverapp.helpers.customviews.barchart.model.GradientColor;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws the bars of its BarData from zero to each value, with x labels, optional y labels, grid
 * and axis lines. zoom() enlarges the chart inside the view and dragging then pans it; a tap on a
 * bar's column selects that bar (drawn in its highlight colour) and tells the listener, and a tap
 * anywhere else clears the selection. Only zoom() scales: there is no pinch or double-tap zoom.
 */
public class BarChart extends View {
    private static final int TEXT_COLOR = Color.DKGRAY, LINE_COLOR = Color.LTGRAY;
    private static final float AXIS_TEXT_DP = 10f, GAP_DP = 4f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF(), bar = new RectF();
    private final DecimalFormat numberFormat = new DecimalFormat("0.#");
    /**
     * Pixels per dp. Every dp constant is multiplied by it.
     */
    private final float dp;
    /**
     * The distance in pixels a finger must move before a touch counts as a drag instead of a tap.
     */
    private final int touchSlop;
    private BarData data;
    /**
     * Set only by select and cleared by setData. onDraw matches it against each bar by data-set
     * index and x.
     */
    private Highlight selected;
    private OnChartValueSelectedListener listener;
    private boolean drawBarShadow, drawBorders, drawValueAboveBar = true, drawGridBackground;
    /**
     * Compared with the number of entry centres inside the bar area, summed over all data sets.
     */
    private int maxVisibleValueCount = 100;
    // Zoom (1 = the whole chart fits) and pan, both as fractions of the content area's size.
    private float zoomX = 1, zoomY = 1, panX, panY;
    // Animation progress: the share of bars shown and of their height; durations wait for data.
    private float phaseX = 1, phaseY = 1;
    /**
     * An animateMillisX of -1 means no animation is waiting. animateXY sets both durations to at
     * least 1, which keeps the divisions in startAnimation away from zero.
     */
    private int animateMillisX = -1, animateMillisY;
    /**
     * prepare recomputes the ranges on each draw. downX and downY hold the touch start for the
     * slop test; lastX and lastY hold the previous move for incremental panning.
     */
    private float xMin, xMax, yMin, yMax, downX, downY, lastX, lastY;
    private boolean dragging;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(BarData data) {
        this.data = data;
        // A highlight from the old data may name a data set or x that no longer exists, so it is
        // dropped.
        selected = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Draws a grey full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Draws a frame around the bar area. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Bar values go above each bar's tip, or else just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Bar values are drawn only while no more than this many bars are in view. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Fills the bar area with light grey. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Users cannot scale this chart either way (see the class comment). */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Users cannot scale this chart either way (see the class comment). */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Sets the zoom to scaleX and scaleY times the size at which the whole chart fits (values
     * below 1 count as 1), keeping the chart point under pixel (x, y) in place.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float w = content.width(), h = content.height();
        // content is only set during a draw, so before the first draw its size is 0 and the anchor
        // falls back to the left and bottom edges.
        float fx = w > 0 ? (x - content.left) / w : 0, fy = h > 0 ? (content.bottom - y) / h : 0;
        float newX = Math.max(1, scaleX), newY = Math.max(1, scaleY);
        // The chart fraction under the pixel is (fx - panX) / zoomX, and this solves for the pan
        // that puts it back at fx at the new zoom. For example, going from zoom 1 to 2 at the
        // centre has fx = 0.5, so panX becomes 0.5 - 0.5 * 2 = -0.5 and the middle half is shown.
        panX = fx - (fx - panX) / zoomX * newX;
        panY = fy - (fy - panY) / zoomY * newY;
        zoomX = newX;
        zoomY = newY;
        // Near an edge, clamping can move the anchored point so that no empty space shows past the
        // chart's ends.
        clampPan();
        invalidate();
    }

    /**
     * Grows the bars from zero: one by one from the left over durationMillisX, and in height over
     * durationMillisY. It starts at the first draw that has data.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateMillisX = Math.max(1, durationMillisX);
        animateMillisY = Math.max(1, durationMillisY);
        // Zero phases hide the bars until the animator starts, so no full-size frame appears
        // first.
        phaseX = phaseY = 0;
        invalidate();
    }

    private void startAnimation() {
        // Both phases share one animator of the longer duration, and each reaches 1 at its own
        // time. For example, with animateXY(1000, 2000), after 500 ms phaseX is 0.5 and phaseY is
        // 0.25, and from 1000 ms on every bar is shown.
        final int millisX = animateMillisX, millisY = animateMillisY, total = Math.max(millisX, millisY);
        // Reset before starting, so the next draw does not start a second animator.
        animateMillisX = -1;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(total);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float elapsed = a.getAnimatedFraction() * total;
            phaseX = Math.min(1, elapsed / millisX);
            phaseY = Math.min(1, elapsed / millisY);
            invalidate();
        });
        animator.start();
    }

    private void clampPan() {
        // The allowed pan runs from 1 - zoom to 0. At zoom 2 that is -1 (right or top half shown)
        // to 0 (left or bottom half shown). At zoom 1 the pan is always 0, so dragging does
        // nothing.
        panX = Math.max(1 - zoomX, Math.min(0, panX));
        panY = Math.max(1 - zoomY, Math.min(0, panY));
    }

    private float px(float x) {
        // Takes the value's fraction of the x range, scales it by the zoom, shifts it by the pan,
        // and turns that share of the bar area's width into a pixel.
        return content.left + ((x - xMin) / (xMax - xMin) * zoomX + panX) * content.width();
    }

    private float py(float y) {
        // Works like px but measures up from the bottom, since screen y grows downward.
        return content.bottom - ((y - yMin) / (yMax - yMin) * zoomY + panY) * content.height();
    }

    private void setText(float sizeDp, AxisBase axis) {
        // The shader is cleared because a bar's gradient would otherwise also paint the text.
        paint.setShader(null);
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(sizeDp * dp);
        paint.setTypeface(axis == null ? null : axis.getTypeface());
    }

    /** Width the labels of a y axis take beside the bar area. */
    private float labelWidth(YAxis axis) {
        if (!axis.isDrawLabelsEnabled()) return 0;
        setText(AXIS_TEXT_DP, axis);
        float width = 0;
        // Measures the same five labels that drawYAxis draws, so the y range must already be
        // known; prepare calls this only after finding it.
        for (int i = 0; i <= 4; i++) width = Math.max(width, paint.measureText(yLabel(i)));
        return width + GAP_DP * dp;
    }

    private String yLabel(int i) {
        // Quarter steps from yMin to yMax; for example, a range of 0 to 44 gives 0, 11, 22, 33 and
        // 44. The "0.#" format keeps at most one decimal.
        return numberFormat.format(yMin + (yMax - yMin) * i / 4);
    }

    /** Finds the value ranges and the bar area: the view less padding and the axis labels. */
    private void prepare() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // With no entries, min stays above max and both become 0. The steps below then give x from
        // -0.5 to 0.5 and y from 0 to 1.
        if (xMin > xMax) xMin = xMax = 0;
        // Half a unit of room on each side keeps the outermost bars from being cut off. For
        // example, x from 0 to 6 becomes -0.5 to 6.5.
        xMin -= .5f;
        xMax += .5f;
        // The y range always includes 0, so every bar is measured from the zero line, above or
        // below it.
        yMin = Math.min(0, yMin);
        // For example, values from 0 to 40 get a yMax of 44. If every value is 0, the range 0 to 0
        // becomes 0 to 1, so py never divides by zero.
        yMax = Math.max(0, yMax);
        // Headroom over the tallest bar for its value text.
        yMax += yMax == yMin ? 1 : (yMax - yMin) / 10;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // The x label band is the text size plus a gap above and below. It is taken from the top
        // or the bottom, depending on the axis position.
        float xLabels = xAxis.isDrawLabelsEnabled() ? (AXIS_TEXT_DP + 2 * GAP_DP) * dp : 0;
        content.set(getPaddingLeft() + labelWidth(axisLeft), getPaddingTop() + (top ? xLabels : 0),
                getWidth() - getPaddingRight() - labelWidth(axisRight),
                getHeight() - getPaddingBottom() - (top ? 0 : xLabels));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        // A pending animateXY starts only at the first draw that has data, because the early
        // return above skips it otherwise.
        if (animateMillisX >= 0) startAnimation();
        prepare();
        paint.setStrokeWidth(dp);
        paint.setShader(null);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        // The y axes are drawn before the bars so their grid lines sit underneath. Left labels end
        // a gap left of the area; right labels start a gap right of it.
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, -GAP_DP * dp);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, GAP_DP * dp);
        List<IBarDataSet> sets = data.getDataSets();
        float half = data.getBarWidth() / 2;
        int inView = 0;
        // Counts the entries whose centre is visible at the current zoom and pan, ignoring the
        // animation, to decide whether value text is drawn.
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = px(set.getEntryForIndex(i).getX());
                if (x >= content.left && x <= content.right) inView++;
            }
        }
        canvas.save();
        // Bars and their text are clipped to the area, so zoomed or panned bars never cover the
        // axis labels.
        canvas.clipRect(content);
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            // For example, 7 entries at phaseX 0.5 show ceil(3.5) = 4 bars.
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float value = e.getY() * phaseY;
                // The rectangle spans from the zero line to the value, so a negative bar hangs
                // below zero. Its width is the data's bar width in x units, centred on the entry's
                // x.
                bar.set(px(e.getX() - half), py(Math.max(0, value)), px(e.getX() + half), py(Math.min(0, value)));
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setShader(null);
                    paint.setColor(LINE_COLOR);
                    // Each x grid line goes through a drawn bar's centre, and is drawn before the
                    // bar so the bar covers it.
                    canvas.drawLine(bar.centerX(), content.top, bar.centerX(), content.bottom, paint);
                }
                if (drawBarShadow) {
                    paint.setShader(null);
                    paint.setColor(0xFFE0E0E0);
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                }
                GradientColor gradient = set.getGradientColor(i);
                paint.setColor(set.getColor());
                // The gradient's start colour sits at the bar's base (the zero line) and its end
                // colour at the tip, for bars pointing either way.
                paint.setShader(gradient == null ? null : new LinearGradient(0, value < 0 ? bar.top : bar.bottom,
                        0, value < 0 ? bar.bottom : bar.top, gradient.getStartColor(), gradient.getEndColor(),
                        Shader.TileMode.CLAMP));
                canvas.drawRect(bar, paint);
                // Every entry of the selected data set that shares the selected x gets the
                // overlay.
                if (selected != null && selected.getDataSetIndex() == s && selected.getX() == e.getX()) {
                    paint.setShader(null);
                    paint.setColor(set.getHighLightColor());
                    // The alpha is set after the colour because setColor also replaces the alpha.
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, paint);
                }
                if (inView <= maxVisibleValueCount) {
                    setText(data.getValueTextSize(), null);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // True when the text goes toward the top of the screen. For a positive bar,
                    // that puts it above the tip when drawValueAboveBar is set, or else just
                    // inside the tip. For a negative bar the meaning flips, so "above" puts the
                    // text below its tip.
                    boolean up = value >= 0 == drawValueAboveBar;
                    float edge = value >= 0 ? bar.top : bar.bottom;
                    // Shows the full value even while phaseY has shrunk the bar.
                    canvas.drawText(numberFormat.format(e.getY()), bar.centerX(),
                            up ? edge - GAP_DP * dp : edge + GAP_DP * dp + paint.getTextSize(), paint);
                }
            }
        }
        canvas.restore();
        paint.setShader(null);
        paint.setColor(LINE_COLOR);
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            setText(AXIS_TEXT_DP, xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = top ? content.top - GAP_DP * dp : content.bottom + GAP_DP * dp + paint.getTextSize();
            canvas.save();
            // Clipped only sideways: labels outside the area's height still draw, while labels
            // panned past the ends are hidden.
            canvas.clipRect(content.left, 0, content.right, getHeight());
            // One label per whole number in the range, whether or not an entry sits there. For
            // example, a range of -0.5 to 6.5 labels 0 through 6.
            for (float x = (float) Math.ceil(xMin); x <= xMax; x++) {
                String label = xAxis.getValueFormatter() == null ? numberFormat.format(x)
                        : xAxis.getValueFormatter().getFormattedValue(x);
                canvas.drawText(label, px(x), y, paint);
            }
            canvas.restore();
        }
    }

    /** Draws a y axis's line at edge, its grid lines, and its labels offset from edge by gap. */
    private void drawYAxis(Canvas canvas, YAxis axis, float edge, Paint.Align align, float gap) {
        paint.setColor(LINE_COLOR);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        for (int i = 0; i <= 4; i++) {
            float y = py(yMin + (yMax - yMin) * i / 4);
            // At zoom above 1, some of the five levels leave the area. One pixel of slack keeps
            // the top and bottom levels despite rounding.
            if (y < content.top - 1 || y > content.bottom + 1) continue;
            if (axis.isDrawGridLinesEnabled()) {
                // Reset on each pass because setText below switches the colour to TEXT_COLOR.
                paint.setColor(LINE_COLOR);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                setText(AXIS_TEXT_DP, axis);
                paint.setTextAlign(align);
                // Putting the baseline a third of the text size below the line roughly centres the
                // label on it.
                canvas.drawText(yLabel(i), edge + gap, y + paint.getTextSize() / 3, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A touch becomes a drag once it moves more than touchSlop from where it went
                // down. Until then it may still be a tap.
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    // Keeps a scrolling parent from taking a drag this chart can pan.
                    boolean sideways = Math.abs(x - downX) > Math.abs(y - downY);
                    // Only when the chart is zoomed in that direction. Otherwise the parent may
                    // scroll, since the pan would be clamped to 0 anyway.
                    if (getParent() != null && (sideways ? zoomX > 1 : zoomY > 1)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && content.width() > 0 && content.height() > 0) {
                    // A drag across the full width moves the pan by 1, one area width. The y
                    // change is subtracted because panY is measured upward.
                    panX += (x - lastX) / content.width();
                    panY -= (y - lastY) / content.height();
                    clampPan();
                    invalidate();
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A release without a drag is a tap. performClick lets click listeners and
                // accessibility see it.
                if (!dragging) {
                    select(x, y);
                    performClick();
                }
                break;
        }
        // Always consumed, so this view receives the rest of the gesture after ACTION_DOWN.
        return true;
    }

    /** Selects the bar whose column holds (x, y), or clears the selection; tells the listener. */
    private void select(float x, float y) {
        // With highlighting off, a tap changes nothing and the listener is not called.
        if (data == null || !data.isHighlightEnabled()) return;
        BarEntry hit = null;
        Highlight highlight = null;
        float half = data.getBarWidth() / 2;
        List<IBarDataSet> sets = data.getDataSets();
        // A tap outside the bar area finds no bar and so clears the selection. The first data set
        // with a match wins.
        for (int s = 0; s < sets.size() && hit == null && content.contains(x, y); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                BarEntry e = sets.get(s).getEntryForIndex(i);
                // Only the column counts, not the bar's height, so a tap above a short bar still
                // selects it.
                if (x >= px(e.getX() - half) && x <= px(e.getX() + half)) {
                    hit = e;
                    highlight = new Highlight(e.getX(), s);
                    break;
                }
            }
        }
        // The selection is stored and a redraw queued before the listener runs.
        selected = highlight;
        invalidate();
        if (listener == null) return;
        if (hit != null) {
            listener.onValueSelected(hit, highlight);
        } else {
            listener.onNothingSelected();
        }
    }
}
