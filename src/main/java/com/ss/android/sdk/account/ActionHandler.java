package com.ss.android.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

/**
 * The settings menu's actions: feedback, recommend to friends, version check.
 */
public class ActionHandler {
    final Activity activity;
    final Fragment fragment;
    /** The sign-in check (ConnectivityThread) reports here: 1 no network, 2 sign in first, 3 the token. */
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());

    public ActionHandler(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = activity;
    }

    public void openFeedback() {
    }

    public void recommendToFriends() {
    }

    public void checkVersion() {
    }
}
