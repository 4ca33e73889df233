/*
 * Carries one position as latitude, longitude and bearing. Both coordinate setters pass their
 * input through a shared formatting helper and parse the text back, while bearing is stored
 * exactly as given.
 */
package com.app.taxidriverapp.model.socketresponsemodel;

import com.app.taxidriverapp.helpers.Utils;

/**
 * <h1>LocationDetails</h1>
 * <p>Holds a location's latitude and longitude, rounded to six digits, and its bearing</p>
 */
public class LocationDetails {

    private double latitude;
    private double longitude;
    private float bearing;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        // The value is turned into text by Utils.getRoundedOffSixDigits and parsed again.
        // Double.parseDouble throws NumberFormatException if that text is not a plain decimal
        // number.
        this.latitude = Double.parseDouble(Utils.getRoundedOffSixDigits(latitude,"%6f"));
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = Double.parseDouble(Utils.getRoundedOffSixDigits(longitude,"%6f"));
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }
}
