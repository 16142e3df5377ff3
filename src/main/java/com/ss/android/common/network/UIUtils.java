package com.ss.android.common.network;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Small view and toast helpers.
 */
public class UIUtils {
    public static void displayToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Sets a background drawable and keeps the view's padding. */
    public static void setViewBackground(View view, int resId) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(left, top, right, bottom);
    }
}
