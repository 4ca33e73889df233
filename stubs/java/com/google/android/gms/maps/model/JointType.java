package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' JointType: how a polyline's corners are drawn.
 */
public final class JointType {

    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
