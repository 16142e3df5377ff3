/*
 * Passes a click on the splash image to the splash activity's onAdClick, with the ad item this
 * listener was built for.
 */
package com.ss.android.sdk.activity;

import android.view.View;

import com.ss.android.newmedia.ad.AdItem;

class SplashAdClickListener implements android.view.View.OnClickListener {

    SplashAdClickListener(SplashActivity activity, AdItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        activity.onAdClick(item);
    }

    final SplashActivity activity;
    final AdItem item;
}
