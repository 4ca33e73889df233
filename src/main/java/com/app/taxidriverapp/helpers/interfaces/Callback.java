/*
 * Single-method callback that passes a message string on success.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface Callback {
    void onSuccess(String message);
}
