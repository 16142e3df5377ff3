/*
 * Dismisses the comment activity's hint dialog if the dialog is still showing and the activity is
 * not destroyed. The dialog is read through a reference whose get may return null.
 */
package com.ss.android.sdk.activity;

import android.app.Dialog;

class DialogDismissRunnable implements Runnable {

    DialogDismissRunnable(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from the checks or the dismiss is swallowed, so running this task late
        // does not throw.
        try {
            if (!activity.isDestroyed() && activity.hintDialogRef != null) {
                Dialog dialog = activity.hintDialogRef.get();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        } catch (Exception exception) {
        }
    }

    final CommentActivity activity;
}
