/*
 * Checked exception that GoogleParser throws and AbstractRouting passes to onRoutingFailure on the
 * main thread.
 */
package com.app.taxidriverapp.helpers.RouteGenerate;

/**
 * A routing request that failed: no connection, an unreadable answer, or a Directions status
 * other than "OK" (the message then holds the status and any error_message).
 */
public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }

    public RouteException(String message, Throwable cause) {
        super(message, cause);
    }
}
