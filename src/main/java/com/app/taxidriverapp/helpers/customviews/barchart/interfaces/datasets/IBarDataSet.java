/*
 * The chart reads these for each bar. For both getEntryForIndex and getGradientColor, the index
 * runs from 0 to getEntryCount() - 1. getColor is the fill used whenever getGradientColor returns
 * null.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.interfaces.datasets;

import com.app.taxidriverapp.helpers.customviews.barchart.data.BarEntry;
import com.app.taxidriverapp.helpers.customviews.barchart.model.GradientColor;

/**
 * One series of bars and how they are coloured.
 */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The fill of the bar at index, or null for the plain colour. */
    GradientColor getGradientColor(int index);

    int getColor();

    /** Colour laid over a selected bar, with {@link #getHighLightAlpha()} as its opacity. */
    int getHighLightColor();

    int getHighLightAlpha();
}
