/*
 * Handles a dialog click by dismissing the dialog and, when the AccountManager has a pending
 * account index, starting AuthorizeActivity with that account's platform as the extra.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.sdk.activity.AuthorizeActivity;

class AuthorizeDialogListener implements DialogInterface.OnClickListener {
    final AccountManager owner;
    final Context context;

    AuthorizeDialogListener(AccountManager accountManager, Context context) {
        owner = accountManager;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        dialog.dismiss();
        if (owner.pendingIndex >= 0) {
            Intent intent = new Intent(owner.context, AuthorizeActivity.class);
            intent.putExtra("platform", owner.accounts[owner.pendingIndex].platform);
            context.startActivity(intent);
        }
        // The pending index is cleared after every click, so a later click opens nothing until a
        // new index is set.
        owner.pendingIndex = -1;
    }
}
