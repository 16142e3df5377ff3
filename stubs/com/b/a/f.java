/*
 * Stand-in for the sign-in SDK's listener interface (the platform SDK itself can't be had here).
 */
package com.b.a;

public interface f {
    /** Signed in: the platform's access token, its lifetime in seconds and the refresh token. */
    void a(String accessToken, String expiresIn, String refreshToken);

    /** Sign-in failed with the SDK's code and message. */
    void a(String code, String message);

    /** Sign-in cancelled. */
    void a();
}
