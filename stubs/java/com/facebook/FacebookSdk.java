package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's FacebookSdk. Facebook login is a sign-in service that cannot be
 * reached here (it needs the Facebook app or web site), so the stand-in LoginManager signs in one
 * stand-in account and no Facebook server is contacted: neither the app id nor the context is
 * needed.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
    }

    /**
     * Empty, unlike the SDK's, which loads its settings and sets itself up.
     */
    public static void sdkInitialize(Context applicationContext) {
    }
}
