/*
 * Serves one series' bars and colours to the chart through IBarDataSet. Entries come from the list
 * it was given. Each bar's fill is picked by its index from the gradient list, or is the fixed
 * colour when that list is empty. The highlight colour and alpha are returned as they were set.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.data;

import android.graphics.Color;

import com.app.taxidriverapp.helpers.customviews.barchart.interfaces.datasets.IBarDataSet;
import com.app.taxidriverapp.helpers.customviews.barchart.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of bars with a fill (plain blue unless gradient colours are set) and the colour
 * of a selected bar (black at alpha 120 unless set).
 */
public class BarDataSet implements IBarDataSet {
    /**
     * Kept as passed in, not copied; setValues swaps in a whole new list.
     */
    private List<BarEntry> values;
    /**
     * Starts empty, so every bar uses the plain colour until gradients are set. The list must not
     * be null, because getGradientColor calls isEmpty on it.
     */
    private List<GradientColor> gradientColors = new ArrayList<>();
    private int highLightColor = Color.BLACK, highLightAlpha = 120;

    /** The label would name the set in a legend, which this chart does not draw. */
    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    /** Bar i is filled with gradient i modulo the list's size. */
    public void setGradientColors(List<GradientColor> gradientColors) {
        this.gradientColors = gradientColors;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** 0 is see-through, 255 solid. */
    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    /** Bar entries carry no icons, so there is nothing to draw either way. */
    public void setDrawIcons(boolean enabled) {
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public GradientColor getGradientColor(int index) {
        // Example: with 3 gradients, bar 4 gets gradient 4 % 3 = 1, so the fills repeat every 3
        // bars.
        return gradientColors.isEmpty() ? null : gradientColors.get(index % gradientColors.size());
    }

    @Override
    public int getColor() {
        return 0xFF64B5F6;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }
}
