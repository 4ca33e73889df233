/*
 * Holds one axis's three drawing switches and its label typeface. Each isDraw…Enabled getter ANDs
 * its own switch with the enabled flag from ComponentBase, so turning the whole axis off hides
 * labels, grid and line together. The three switches keep their values meanwhile, so turning the
 * axis back on restores them.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.components;

import android.graphics.Typeface;

/**
 * What the chart draws for one axis: its labels (in the given typeface), its grid lines across the
 * chart and its own line along the chart's edge. All three are on by default.
 */
public class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawLabels = true, drawAxisLine = true;
    private Typeface typeface;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean isDrawGridLinesEnabled() {
        // Example: setDrawGridLines(true) followed by setEnabled(false) still returns false here.
        return isEnabled() && drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return isEnabled() && drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return isEnabled() && drawAxisLine;
    }

    /**
     * Null until setTypeface is called.
     */
    public Typeface getTypeface() {
        return typeface;
    }
}
