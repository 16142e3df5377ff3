package com.ss.android.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Tells a sign-in result apart from an activity's other results.
 */
public class AuthHelper {
    /** The request code an activity starts AuthorizeActivity with. */
    public static final int REQUEST_AUTHORIZE = 1001;

    public static boolean handleAuthResult(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_AUTHORIZE && resultCode == Activity.RESULT_OK;
    }
}
