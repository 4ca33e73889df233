package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationCallback: receives the updates that
 * FusedLocationProviderClient.requestLocationUpdates asked for.
 */
public abstract class LocationCallback {

    /**
     * The Play services class also has onLocationAvailability; this one only gets results.
     */
    public void onLocationResult(LocationResult locationResult) {
    }
}
