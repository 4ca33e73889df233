/*
 * Receives either the entry and its Highlight for a tapped bar, or a call with no arguments when
 * the selection is cleared.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.listener;

import com.app.taxidriverapp.helpers.customviews.barchart.data.Entry;
import com.app.taxidriverapp.helpers.customviews.barchart.highlight.Highlight;

/**
 * Told when a tap selects a bar, or when a tap outside every bar clears the selection.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
