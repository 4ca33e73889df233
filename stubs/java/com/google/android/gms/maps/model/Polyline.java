package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Polyline: a line on the stand-in GoogleMap, which makes it in
 * addPolyline and hands in its own polyline list.
 */
public final class Polyline {

    private final List<Polyline> onMap;
    private List<LatLng> points;
    private final float width;
    private final int color;
    private float zIndex;

    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        this.onMap = onMap;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Takes the line off the map; removing it again does nothing.
     */
    public void remove() {
        onMap.remove(this);
    }
}
