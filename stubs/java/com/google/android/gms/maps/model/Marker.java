package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Play services' Marker: a marker on the stand-in GoogleMap, which makes it in
 * addMarker and hands in its own marker list.
 */
public final class Marker {

    private final List<Marker> onMap;
    private LatLng position;
    private float rotation;
    private final boolean flat;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        position = options.position;
        flat = options.flat;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    /**
     * The anchor only changes how the marker is drawn, and nothing is.
     */
    public void setAnchor(float u, float v) {
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Takes the marker off the map; removing it again does nothing.
     */
    public void remove() {
        onMap.remove(this);
    }
}
