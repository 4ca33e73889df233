package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' SquareCap.
 */
public final class SquareCap extends Cap {
}
