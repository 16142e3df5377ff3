package com.ss.android.newmedia;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An AlertDialog.Builder in the light or the dark device theme.
 */
class CompatAlertDialogBuilder extends AlertDialog.Builder {
    CompatAlertDialogBuilder(Context context, boolean dark) {
        super(context, dark ? AlertDialog.THEME_DEVICE_DEFAULT_DARK : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
}
