package com.ss.android.sdk.activity;

import com.ss.android.newmedia.ad.AdItem;

/**
 * The screen that shows an ad dialog: it hears a click on the ad and the dialog's dismissal.
 */
public interface AdDialogHost {
    void handleAdClick(AdItem ad);

    void onAdDialogDismissed();
}
