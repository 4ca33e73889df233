package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for the Facebook SDK's LoginResult: the outcome of a successful stand-in login.
 */
public final class LoginResult {

    private final AccessToken accessToken;

    /**
     * Unlike the SDK's, no granted or denied permissions are kept.
     */
    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
