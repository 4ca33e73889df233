/*
 * Adds two settings to the axis switches: where the labels go and how their text is made. Position
 * starts at BOTTOM and the formatter starts null. Both are only stored here, for the chart to read
 * when it draws.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.components;

import com.app.taxidriverapp.helpers.customviews.barchart.formatter.AxisValueFormatter;

/**
 * The horizontal axis: one label under (or over) each whole x value, text from the value formatter.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private AxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * Labels already sit one x unit apart (one per bar), which is the granularity of 1 this asks
     * for, so either setting draws the same.
     */
    public void setGranularityEnabled(boolean enabled) {
    }

    /**
     * Keeps the given formatter as it is; passing null goes back to plain numbers.
     */
    public void setValueFormatter(AxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** Null means the chart prints the plain number. */
    public AxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
