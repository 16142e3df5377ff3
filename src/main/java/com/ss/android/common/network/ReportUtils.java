package com.ss.android.common.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ReportUtils {
    /**
     * Opens url for the user: in the named package's app when that app takes it, else in whatever
     * handles it.
     */
    public static void report(Context context, String packageName, String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!StringUtils.isEmpty(packageName)) {
            Intent inPackage = new Intent(intent).setPackage(packageName);
            if (inPackage.resolveActivity(context.getPackageManager()) != null) {
                intent = inPackage;
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.w("ReportUtils", "can not open " + url + ": " + e);
        }
    }
}
