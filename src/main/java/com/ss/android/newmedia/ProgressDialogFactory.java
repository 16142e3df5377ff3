package com.ss.android.newmedia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialogs in the dark (night) or light device theme.
 */
class ProgressDialogFactory {
    static ProgressDialog create(Context context, boolean night) {
        return new ProgressDialog(context, night ? AlertDialog.THEME_DEVICE_DEFAULT_DARK
                : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
}
