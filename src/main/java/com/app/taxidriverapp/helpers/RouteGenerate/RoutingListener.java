/*
 * Callbacks for a routing request: it starts, then ends in success, failure or cancellation.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import java.util.List;

public interface RoutingListener {
    void onRoutingFailure(RouteException error);

    void onRoutingStart();

    void onRoutingSuccess(List<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
