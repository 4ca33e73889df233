package com.app.taxidriverapp.helpers.customviews.barchart.components;

/**
 * The chart's description. It has no text, so the chart draws nothing for it; only its enabled
 * state is kept.
 */
public class Description extends ComponentBase {
}
