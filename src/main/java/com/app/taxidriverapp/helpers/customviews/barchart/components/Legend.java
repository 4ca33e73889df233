package com.app.taxidriverapp.helpers.customviews.barchart.components;

/**
 * The chart's legend. The chart draws no legend; only its enabled state is kept.
 */
public class Legend extends ComponentBase {
}
