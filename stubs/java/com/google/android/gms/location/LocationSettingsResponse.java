package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationSettingsResponse: the answer of a successful
 * SettingsClient.checkLocationSettings.
 */
public final class LocationSettingsResponse {

    /**
     * Holds no LocationSettingsStates, unlike Play services' response.
     */
    LocationSettingsResponse() {
    }
}
