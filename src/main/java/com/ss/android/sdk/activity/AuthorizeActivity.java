package com.ss.android.sdk.activity;

import android.app.Activity;

/**
 * Smallest form for the comment screen's path (the account helper writes the full one): signs in
 * with the platform of its extra "platform".
 */
public class AuthorizeActivity extends Activity {
}
