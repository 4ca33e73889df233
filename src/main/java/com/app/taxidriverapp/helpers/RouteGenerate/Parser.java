/*
 * Produces a list of routes, or fails with a RouteException.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

import java.util.List;

public interface Parser {
    List<Route> parse() throws RouteException;
}
