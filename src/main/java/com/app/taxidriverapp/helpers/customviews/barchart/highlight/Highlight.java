/*
 * Immutable pair that names a bar by its x and its data set index. It is passed together with the
 * tapped entry to OnChartValueSelectedListener.onValueSelected.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.highlight;

/**
 * A selected bar: its x and the index of its data set in the chart's data.
 */
public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
