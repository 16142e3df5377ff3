/*
 * Dismisses the dialog, stamps the current time as dismissedAt on the AccountManager's pending
 * account if one is set, and then clears the pending index.
 */
package com.ss.android.sdk.account;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final AccountManager owner;

    DismissDialogListener(AccountManager accountManager) {
        owner = accountManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (owner.pendingIndex >= 0) {
            owner.accounts[owner.pendingIndex].dismissedAt = System.currentTimeMillis();
        }
        owner.pendingIndex = -1;
    }
}
