/*
 * Callback interface with a single no-argument method, onPerformed.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface onActionPerformed {
    void onPerformed();
}
