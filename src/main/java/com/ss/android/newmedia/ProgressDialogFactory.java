package com.ss.android.newmedia;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialogs in the light or the dark device theme.
 */
class ProgressDialogFactory {
    static ProgressDialog create(Context context, boolean dark) {
        return new ProgressDialog(context, dark ? ProgressDialog.THEME_DEVICE_DEFAULT_DARK : ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
}
