/*
 * Builds the Directions request url that this class supplies through its constructURL override.
 * Routing.Builder collects the travel mode, language, key, listener and waypoints. build() hands
 * the builder to the private constructor, which passes the listener up to AbstractRouting and
 * keeps the rest in final fields, so a built Routing never changes its settings.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import com.app.taxidriverapp.helpers.UrlHelper;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * A Google Directions request through the given waypoints: the first is the origin, the last the
 * destination, any others are passed as intermediate waypoints. Built with Routing.Builder.
 */
public class Routing extends AbstractRouting {

    private final TravelMode travelMode;
    private final String language;
    private final String key;
    private final LatLng[] waypoints;

    private Routing(Builder builder) {
        super(builder.listener);
        travelMode = builder.travelMode;
        language = builder.language;
        key = builder.key;
        waypoints = builder.waypoints;
    }

    @Override
    protected String constructURL() {
        // At least one waypoint must be set. With a single point, the origin and the destination
        // are the same point.
        StringBuilder url = new StringBuilder(UrlHelper.GOOGLE_API_BASE_URL).append("directions/json?origin=")
                .append(point(waypoints[0]))
                .append("&destination=").append(point(waypoints[waypoints.length - 1]));
        if (waypoints.length > 2) {
            url.append("&waypoints=");
            for (int i = 1; i < waypoints.length - 1; i++) {
                // Only the points between the two ends are listed, joined by %7C, the
                // percent-encoded '|'. For example, points A, B, C and D give origin A,
                // destination D and waypoints B%7CC.
                url.append(i > 1 ? "%7C" : "").append(point(waypoints[i]));
            }
        }
        // Locale.US keeps the lower-casing independent of the device language, so DRIVING always
        // becomes "driving".
        url.append("&mode=").append(travelMode.name().toLowerCase(Locale.US));
        if (language != null) url.append("&language=").append(encode(language));
        if (key != null) url.append("&key=").append(encode(key));
        return url.toString();
    }

    private static String point(LatLng latLng) {
        // Coordinates go unencoded as "lat,lng" in Java's default double text, for example
        // "12.5,77.25".
        return latLng.latitude + "," + latLng.longitude;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {

        /**
         * The travel mode defaults to DRIVING. Language and key stay null unless set, and a null
         * leaves its parameter out of the url.
         */
        private TravelMode travelMode = TravelMode.DRIVING;
        private String language;
        private String key;
        private RoutingListener listener;
        private LatLng[] waypoints;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... waypoints) {
            // The varargs array is stored as given, with no copy and no check.
            this.waypoints = waypoints;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
