package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse: handed to a GraphRequest callback with its
 * answer.
 */
public final class GraphResponse {

    /**
     * Holds nothing, unlike the SDK's response with its JSON and error.
     */
    GraphResponse() {
    }
}
