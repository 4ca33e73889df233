package com.app.taxidriverapp.helpers.customviews.barchart.components;

/**
 * A value axis on the left or right edge: five labels from zero (or the lowest value) to the top of
 * the chart, with a grid line at each.
 */
public class YAxis extends AxisBase {
}
