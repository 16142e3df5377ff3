package com.ss.android.sdk.activity;

import android.view.View;

/**
 * A click on log out asks to confirm first.
 */
final class LogoutClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        fragment.confirmLogout();
    }

    LogoutClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    final AccountSettingsFragment fragment;
}
