package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;

/**
 * The settings menu's actions (only what the sign-in check needs here; the feedback helper fills
 * it in).
 */
public class ActionHandler {
    final Context context;
    final Handler handler;

    public ActionHandler(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
