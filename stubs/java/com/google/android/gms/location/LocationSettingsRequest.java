package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationSettingsRequest. SettingsClient only checks the GPS
 * provider, so the requests added are not kept.
 */
public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
