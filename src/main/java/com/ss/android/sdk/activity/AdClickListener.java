/*
 * Forwards a click on a view to the host's ad-click handling, passing the one ad item bound at
 * construction.
 */
package com.ss.android.sdk.activity;

import android.view.View;

import com.ss.android.newmedia.ad.AdItem;

class AdClickListener implements android.view.View.OnClickListener {

    AdClickListener(AdDialogHost host,AdItem ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
      host.handleAdClick(ad);
    }

    final AdDialogHost host;
    final AdItem ad;
}
