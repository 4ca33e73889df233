/*
 * Single-method callback that passes a withdrawal amount as a string.
 */
package com.app.taxidriverapp.helpers.interfaces;

public interface WithDrawClicked {
    void onWithDrawClicked(String amount);
}
