package com.ss.android.sdk.activity;

import android.view.View;

/**
 * A click on the name row opens the name dialog.
 */
final class UsernameClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        fragment.showUsernameDialog(false, null);
    }

    UsernameClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    final AccountSettingsFragment fragment;
}
