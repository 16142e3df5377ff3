package com.ss.android.sdk.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Positive button of the unbind dialog: unbinds the platform of the row.
 */
final class UnbindConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.unbindAccount(row);
    }

    UnbindConfirmListener(AccountSettingsFragment fragment, View row) {
        this.fragment = fragment;
        this.row = row;
    }

    final AccountSettingsFragment fragment;
    final View row;
}
