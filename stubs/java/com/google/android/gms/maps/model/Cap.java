package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' Cap: how a polyline's ends are drawn.
 */
public class Cap {
}
