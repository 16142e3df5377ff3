package com.ss.android.sdk.activity;

import android.view.View;

/**
 * A click on the description row opens the description dialog.
 */
final class DescClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        fragment.showDescDialog();
    }

    DescClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    final AccountSettingsFragment fragment;
}
