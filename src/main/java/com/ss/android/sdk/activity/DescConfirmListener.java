package com.ss.android.sdk.activity;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Positive button of the description dialog: sends the typed text as it is.
 */
final class DescConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.updateDescription(input.getText().toString());
    }

    DescConfirmListener(AccountSettingsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    final AccountSettingsFragment fragment;
    final EditText input;
}
