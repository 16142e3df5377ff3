package com.ss.android.common.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketUtils {
    /**
     * Opens the market page of a package; without a market app nothing happens.
     */
    public static void openMarket(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.warn("MarketUtils", "open market error: " + e);
        }
    }
}
