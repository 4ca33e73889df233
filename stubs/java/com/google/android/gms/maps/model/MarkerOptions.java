package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' MarkerOptions: what GoogleMap.addMarker puts on the map.
 * Anchor and icon only change how the marker is drawn, and nothing is drawn, so they are not kept.
 */
public final class MarkerOptions {

    LatLng position;
    boolean flat;

    public MarkerOptions position(LatLng latLng) {
        // A null position is stored here, whereas the real method throws an
        // IllegalArgumentException for it.
        position = latLng;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        return this;
    }

    public MarkerOptions flat(boolean isFlat) {
        flat = isFlat;
        return this;
    }
}
