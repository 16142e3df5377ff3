/*
 * Stand-in for the sign-in SDK's authorize call, which shows the platform's own sign-in page. It
 * asks no outside service: it hands the listener a token that names the platform user `user`
 * (the server stand-in takes the token as that user), or cancels when `user` is null.
 */
package com.b.a;

import android.content.Context;

public class Authorizer {
    /** The platform user who signs in next. */
    public static String user = "user";

    public static void authorize(Context context, String platform, f listener) {
        if (user == null) {
            listener.a();
            return;
        }
        listener.a(platform + "-" + user, "86400", "refresh-" + user);
    }
}
