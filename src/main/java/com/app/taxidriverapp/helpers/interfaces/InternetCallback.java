/*
 * Interface with one no-argument method, onConnected, for callers to implement.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface InternetCallback {
    void onConnected();
}
