package com.ss.android.sdk.activity;

import android.os.Bundle;

/**
 * Base of the sdk's screens: after the common set-up of onCreate it calls init(), where
 * subclasses read their intent and build their views.
 */
public abstract class BaseActivity extends com.ss.android.common.app.BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    protected void init() {
    }
}
