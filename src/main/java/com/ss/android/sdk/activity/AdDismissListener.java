/*
 * Reports a dialog's dismissal to the host by calling its onAdDialogDismissed, whatever dialog the
 * listener is attached to.
 */
package com.ss.android.sdk.activity;

import android.content.DialogInterface;

class AdDismissListener implements android.content.DialogInterface.OnDismissListener {

    AdDismissListener(AdDialogHost host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.onAdDialogDismissed();
    }

    final AdDialogHost host;
}
