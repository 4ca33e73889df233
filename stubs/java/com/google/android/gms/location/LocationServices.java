package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Google Play services' LocationServices. Fused location is a service of the Google
 * Play services app, which is not there under Robolectric (getLastLocation fails at once); these
 * clients hand on to Android's own LocationManager instead. An Activity is a Context, so the
 * callers' Activity arguments land here.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
