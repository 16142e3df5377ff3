package com.ss.android.sdk.activity;

import android.app.Activity;

/**
 * Smallest form for the alert manager's path (the browser/splash helper writes the full one).
 */
public class BaseActivity extends Activity {
}
