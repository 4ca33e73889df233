/*
 * Value object that GoogleParser fills and AbstractRouting passes to the listener. Its fields are
 * final and set only through the package-private constructor.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * One route of a Directions answer: its decoded overview polyline and the distance and duration
 * texts as the API words them. With several legs the texts are the legs' texts joined by " + "
 * and the distance value (metres) is their sum.
 */
public class Route {

    private final List<LatLng> points;
    private final String distanceText;
    private final String durationText;
    /**
     * Sum of the legs' distance values in metres. AbstractRouting uses it, within the package, to
     * pick the shortest route.
     */
    private final long distanceValue;

    Route(List<LatLng> points, String distanceText, String durationText, long distanceValue) {
        this.points = points;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.distanceValue = distanceValue;
    }

    /**
     * Returns the stored list itself, the one GoogleParser decoded.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getDurationText() {
        return durationText;
    }

    long getDistanceValue() {
        return distanceValue;
    }
}
