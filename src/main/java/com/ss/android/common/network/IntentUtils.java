package com.ss.android.common.network;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {
    /**
     * The launcher intent of the given package, or null when it has none or cannot be asked.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        try {
            return context.getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            return null;
        }
    }
}
