package com.ss.android.common.app;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler {
    /** Returns true when it consumed the result. */
    boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
