/*
 * Adds nothing to Entry except the bar meaning of its x and y.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.data;

/**
 * One bar: drawn centred on x, from zero up (or down) to y.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
