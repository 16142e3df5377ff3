package com.ss.android.sdk.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * A click on the avatar row offers the avatar sources: gallery or camera.
 */
final class AvatarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        builder.show();
    }

    AvatarClickListener(AccountSettingsFragment fragment, AlertDialog.Builder builder) {
        this.fragment = fragment;
        this.builder = builder;
    }

    final AccountSettingsFragment fragment;
    final AlertDialog.Builder builder;
}
