package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationRequest. Updates always come from the GPS provider,
 * so the priority is not kept.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 60 * 60 * 1000;
    private long fastestInterval = -1;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    /**
     * The least time between two updates: the fastest interval when set, else the interval.
     */
    long minTime() {
        return fastestInterval >= 0 ? fastestInterval : interval;
    }
}
