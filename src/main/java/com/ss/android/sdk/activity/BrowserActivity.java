package com.ss.android.sdk.activity;

import android.app.Activity;

/**
 * Smallest form for the comment screen's path (the browser helper writes the full one): opens the
 * url of its intent data.
 */
public class BrowserActivity extends Activity {
}
