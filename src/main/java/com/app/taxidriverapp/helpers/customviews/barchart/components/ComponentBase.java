/*
 * Keeps one on/off flag, true from the start, which the axis getters combine with their own
 * switches.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.components;

/**
 * A part of the chart that can be switched off; a disabled part is not drawn.
 */
public class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
