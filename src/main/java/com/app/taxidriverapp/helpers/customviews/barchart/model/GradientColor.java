/*
 * Immutable pair of Android colour ints. BarDataSet hands them out per bar, cycling through its
 * list by bar index.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.model;

/**
 * A bar fill that runs from startColor at the bar's base to endColor at its tip.
 */
public class GradientColor {
    private final int startColor, endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
