package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken: the token of the stand-in account that the
 * stand-in LoginManager signs in.
 */
public final class AccessToken {

    private final String token;
    private final String userId;

    /**
     * The SDK's constructor also needs an application id, permissions and dates; this token has no
     * expiry.
     */
    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
