package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * Stand-in for Google Play services' LocationResult: the fixes of one update.
 */
public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * Play services' LocationResult also offers getLastLocation; here the list is all there is.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
