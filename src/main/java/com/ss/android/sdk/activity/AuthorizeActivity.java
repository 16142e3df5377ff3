/*
 * Runs one platform sign-in and reports the outcome as an activity result. onCreate checks the
 * "platform" extra against AccountManager.PLATFORM_KEYS, registers this screen as a listener and
 * starts authorize. The onAccountError callback then sets the result and finishes. onDestroy
 * removes the listener, and its null check also covers the early-finish path, where no listener
 * was added.
 */
package com.ss.android.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.account.AccountStateListener;

import java.util.Arrays;

/**
 * Signs in with the platform named by the "platform" extra, then finishes: RESULT_OK once the
 * server has the user, else RESULT_CANCELED, with "repeat_bind_error" set when the platform
 * account is bound to another user.
 */
public class AuthorizeActivity extends BaseActivity implements AccountStateListener {
    private AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_authorize_activity);
        ((TextView) findViewById(R.id.title)).setText(R.string.ss_authorize_title);
        String platform = getIntent().getStringExtra("platform");
        // A missing or unknown platform finishes at once without touching AccountManager, so
        // accountManager stays null.
        if (StringUtils.isEmpty(platform) || !Arrays.asList(AccountManager.PLATFORM_KEYS).contains(platform)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        accountManager = AccountManager.getInstance();
        accountManager.addListener(this);
        accountManager.authorize(this, platform);
    }

    @Override
    public void onAccountError(boolean isLogin, int error) {
        // A callback that arrives after the screen has begun closing is ignored, so the result set
        // first is kept.
        if (isFinishing()) {
            return;
        }
        if (isLogin) {
            setResult(RESULT_OK);
        } else {
            // A repeat-bind failure gets no toast, because the caller learns of it through the
            // "repeat_bind_error" extra instead. An error of 0 shows nothing either.
            boolean repeatBind = error == R.string.ss_states_fail_bind_account;
            if (error != 0 && !repeatBind) {
                ToastUtils.showToast(this, error);
            }
            Intent data = new Intent();
            data.putExtra("repeat_bind_error", repeatBind);
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (accountManager != null) {
            accountManager.removeListener(this);
        }
    }
}
