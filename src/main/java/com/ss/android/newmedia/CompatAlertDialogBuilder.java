package com.ss.android.newmedia;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert dialog builder in the dark (night) or light device theme.
 */
class CompatAlertDialogBuilder extends AlertDialog.Builder {
    CompatAlertDialogBuilder(Context context, boolean night) {
        super(context, night ? AlertDialog.THEME_DEVICE_DEFAULT_DARK : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
}
