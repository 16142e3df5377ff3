package com.ss.android.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a string resource or a text; a null context shows nothing.
 */
public class ToastUtils {
    public static void showToast(Context context, int resId) {
        if (context == null)
            return;
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        if (context == null)
            return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
