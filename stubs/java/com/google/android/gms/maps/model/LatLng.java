package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' LatLng (the maps library needs Google Play services): a
 * point in degrees. Two points are equal when both coordinates are exactly equal.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Both values are kept exactly as given; the real class clamps latitude to [-90, 90] and wraps
     * longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
