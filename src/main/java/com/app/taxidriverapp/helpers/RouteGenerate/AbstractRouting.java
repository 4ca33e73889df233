/*
 * Base for routing requests. A subclass supplies the URL, and execute fetches and parses it with
 * GoogleParser on a new thread. A Handler on the main looper carries every listener call back to
 * the UI thread. The listener may be null, in which case results are dropped.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Runs a Directions request on a background thread and reports to the listener on the main
 * thread: onRoutingStart, then onRoutingSuccess with the index of the shortest route by
 * distance, or onRoutingFailure.
 */
public abstract class AbstractRouting {

    public enum TravelMode {
        DRIVING
    }

    private final RoutingListener listener;

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /** The full Directions request URL. */
    protected abstract String constructURL();

    public void execute() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The URL is built on the calling thread before any background work starts.
        String url = constructURL();
        // Posted before the worker starts, so onRoutingStart is always queued ahead of the result.
        mainHandler.post(() -> {
            if (listener != null) listener.onRoutingStart();
        });
        new Thread(() -> {
            try {
                List<Route> routes = new GoogleParser(url).parse();
                int shortest = 0;
                // A linear scan keeps the first of equal distances. For example, values 5200, 4800
                // and 4800 give index 1.
                for (int i = 1; i < routes.size(); i++) {
                    if (routes.get(i).getDistanceValue() < routes.get(shortest).getDistanceValue()) shortest = i;
                }
                // An effectively final copy, so the lambda below can capture it.
                int shortestRouteIndex = shortest;
                mainHandler.post(() -> {
                    if (listener != null) listener.onRoutingSuccess(routes, shortestRouteIndex);
                });
            } catch (RouteException e) {
                mainHandler.post(() -> {
                    if (listener != null) listener.onRoutingFailure(e);
                });
            }
        }).start();
    }
}
