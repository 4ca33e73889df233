/*
 * Holds an immutable x and y pair; both fields are final, so an entry never changes after it is
 * built.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.data;

/**
 * One chart value: its position x and its value y.
 */
public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
