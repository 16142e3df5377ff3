package com.ss.android.sdk.activity;

import android.content.DialogInterface;

import com.ss.android.newmedia.AppUtil;

/**
 * Item 0 picks a photo from the gallery (result 10003), item 1 takes one with the camera into the
 * avatar file (result 10004).
 */
final class AvatarTypeClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppUtil.pickImageFromGallery(fragment.activity, fragment, 10003);
        } else if (which == 1) {
            AppUtil.captureImage(fragment.activity, fragment, 10004, fragment.avatarDir, fragment.avatarFileName);
        }
    }

    AvatarTypeClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    final AccountSettingsFragment fragment;
}
