/*
 * Sets up the account settings screen with a title, a back button handled by
 * AccountCloseClickListener, and an AccountSettingsFragment placed in the container under the tag
 * "account_fragment".
 */
package com.ss.android.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.newmedia.R;

/**
 * Hosts the account settings; the "use_anim" and "use_swipe" extras are handed on to the
 * fragment.
 */
public class AccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        ((TextView) findViewById(R.id.title)).setText(R.string.ss_account_setting);
        findViewById(R.id.back).setOnClickListener(new AccountCloseClickListener(this));
        // This runs only on a fresh start: after recreation the fragment manager restores the
        // existing fragment with its arguments, and replacing it would throw away its restored
        // state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle args = new Bundle();
            args.putBoolean("use_anim", intent.getBooleanExtra("use_anim", false));
            args.putBoolean("use_swipe", intent.getBooleanExtra("use_swipe", false));
            AccountSettingsFragment fragment = new AccountSettingsFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, "account_fragment").commit();
        }
    }
}
