package com.ss.android.common.session;

/**
 * The sign-in platform's session: the access token the sign-in service last gave and when it
 * runs out. The account manager fills it and keeps it across restarts.
 */
public class Session {
    private static final Session instance = new Session();

    private String token;
    private long expiresAt;

    public static Session getInstance() {
        return instance;
    }

    public synchronized void setToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public synchronized boolean isLoggedIn() {
        return token != null && token.length() != 0;
    }

    /** A token with no known expiry counts as valid. */
    public synchronized boolean isTokenValid() {
        return isLoggedIn() && (expiresAt <= 0 || expiresAt > System.currentTimeMillis());
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized long getExpiresAt() {
        return expiresAt;
    }
}
