/*
 * Package-private parser used by AbstractRouting. parse calls fetch for the raw JSON, checks the
 * status, and then builds one Route per routes entry. Each route's legs are combined, and its
 * overview polyline is expanded by decodePolyline. All IO and JSON errors come out as
 * RouteException. decodePolyline is static and needs no network, so it can be called on its own.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a Google Directions JSON answer from the given URL and turns each of its routes into a
 * Route. Blocks, so it must run off the main thread.
 */
class GoogleParser implements Parser {

    private final String url;

    GoogleParser(String url) {
        this.url = url;
    }

    @Override
    public List<Route> parse() throws RouteException {
        try {
            // fetch reads the whole body before parsing, so a truncated answer shows up as a
            // JSONException.
            JSONObject json = new JSONObject(fetch());
            String status = json.optString("status");
            // Any other status, such as ZERO_RESULTS, becomes a RouteException. optString gives an
            // empty string when error_message is missing.
            if (!"OK".equals(status)) {
                throw new RouteException(status + " " + json.optString("error_message"));
            }
            JSONArray jsonRoutes = json.getJSONArray("routes");
            List<Route> routes = new ArrayList<>();
            for (int i = 0; i < jsonRoutes.length(); i++) {
                JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
                JSONArray legs = jsonRoute.getJSONArray("legs");
                StringBuilder distanceText = new StringBuilder();
                StringBuilder durationText = new StringBuilder();
                // Summed over all legs. For example, legs of 1200 m and 3400 m give 4600, with the
                // text "1.2 km + 3.4 km".
                long distanceValue = 0;
                for (int j = 0; j < legs.length(); j++) {
                    JSONObject distance = legs.getJSONObject(j).getJSONObject("distance");
                    JSONObject duration = legs.getJSONObject(j).getJSONObject("duration");
                    String separator = j == 0 ? "" : " + ";
                    distanceText.append(separator).append(distance.getString("text"));
                    durationText.append(separator).append(duration.getString("text"));
                    distanceValue += distance.getLong("value");
                }
                // Uses only the route's overview polyline, not the detailed polylines of its
                // steps.
                String encoded = jsonRoute.getJSONObject("overview_polyline").getString("points");
                routes.add(new Route(decodePolyline(encoded), distanceText.toString(), durationText.toString(), distanceValue));
            }
            // An OK answer with no routes is still a failure, so callers always receive at least
            // one route.
            if (routes.isEmpty()) {
                throw new RouteException("No routes");
            }
            return routes;
        } catch (IOException | JSONException e) {
            // Keeps the original error as the cause, so callers handle one exception type.
            throw new RouteException(e.getMessage(), e);
        }
    }

    private String fetch() throws IOException {
        // A default GET. An HTTP error status makes getInputStream throw an IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decodes as UTF-8 only after all bytes are in, so characters split across buffer
            // reads stay whole.
            return out.toString("UTF-8");
        } finally {
            // Disconnects even when reading throws.
            connection.disconnect();
        }
    }

    /**
     * Encoded polyline algorithm: each coordinate is a delta from the previous one, in 1e-5
     * degrees, zig-zag signed and written as 5-bit chunks (low first) offset by 63, with 0x20
     * set on every chunk but the last.
     */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        // lat and lng are running totals in 1e-5 degrees, because every encoded value is a delta
        // from the previous point.
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            // Pass k 0 reads the latitude delta and pass k 1 the longitude delta.
            for (int k = 0; k < 2; k++) {
                int result = 0;
                int shift = 0;
                int chunk;
                do {
                    // Removing the offset of 63 gives the chunk. The loop stops on a chunk below
                    // 0x20, which is the last one.
                    chunk = encoded.charAt(index++) - 63;
                    // Chunks arrive low bits first, each placed 5 bits further left.
                    result |= (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                // The low bit marks a negative value. For example, result 3 gives ~1 = -2, and
                // result 4 gives 2.
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += delta[0];
            lng += delta[1];
            // For example, running totals 3850000 and -12020000 give 38.5 and -120.2.
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }
}
