/*
 * Implemented by YearXAxisFormatter; XAxis holds one, or null to print plain numbers.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.formatter;

/**
 * Turns an x value into its axis label.
 */
public interface AxisValueFormatter {
    String getFormattedValue(float value);
}
