package com.ss.android.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;

/**
 * The settings menu's actions: feedback, recommend to friends, version check.
 */
public class ActionHandler {
    final Activity activity;
    final Fragment fragment;
    final Context context;
    final Handler handler = new Handler();

    public ActionHandler(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = activity.getApplicationContext();
    }

    public void openFeedback() {
    }

    public void recommendToFriends() {
    }

    public void checkVersion() {
    }
}
