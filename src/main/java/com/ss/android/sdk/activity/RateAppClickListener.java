/*
 * Opens the market page for the package of the given context when a dialog button is clicked. It
 * does this whichever button index was pressed.
 */
package com.ss.android.sdk.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.common.network.MarketUtils;

class RateAppClickListener implements android.content.DialogInterface.OnClickListener {

    RateAppClickListener(AdDialogHost host,Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        MarketUtils.openMarket(context, context.getPackageName());
    }
    
    final AdDialogHost host;
    final Context context;

}
