package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' BitmapDescriptor: a marker image. Nothing is drawn, so the
 * image itself is not kept.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
