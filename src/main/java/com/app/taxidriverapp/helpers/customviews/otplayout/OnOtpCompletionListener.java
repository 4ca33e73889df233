/*
 * Single-method callback that hands an OTP string to its listener.
 */
package com.app.taxidriverapp.helpers.customviews.otplayout;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
