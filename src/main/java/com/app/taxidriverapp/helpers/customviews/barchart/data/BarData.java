/*
 * Bundles the list of data sets with the drawing settings they share. The list is kept as given,
 * not copied, so later changes to it show up in the chart. A set's index in this list is the data
 * set index that a Highlight carries.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.data;

import com.app.taxidriverapp.helpers.customviews.barchart.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The data sets a chart shows, drawn over the same x positions, with the bar width (in x units,
 * 0.85 unless set), the value text size (in dp) and whether a tap may select a bar.
 */
public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f, valueTextSize = 9f;
    private boolean highlightEnabled = true;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Example: at 0.85, with bars one x unit apart, a bar at x = 3 spans 2.575 to 3.425 and leaves
     * a gap of 0.15 before its neighbour.
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
