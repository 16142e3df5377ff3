package com.ss.android.common.network;

import android.content.Context;

public class PackageUtils {
    /**
     * Whether a package of that name is installed; false when it cannot be asked.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
