package com.ss.android.sdk.action;

import android.content.Context;

import com.ss.android.newmedia.AppRuntime;
import com.ss.android.sdk.BaseItem;

import java.util.List;

/**
 * Sends the user's actions on items to the server.
 */
public class ItemActionHelper {
    final Context context;
    final AppRuntime appData;

    public ItemActionHelper(Context context, AppRuntime appData, Object owner, Object listener) {
        this.context = context.getApplicationContext();
        this.appData = appData;
    }

    /**
     * Reports action on item with the given platforms; retries up to retryCount times.
     */
    public void sendItemAction(int action, BaseItem item, List platforms, boolean flag, int retryCount) {
    }
}
