package com.ss.android.sdk.account;

import com.b.a.f;

class WeiboAuthListener implements f {
    final AccountManager owner;

    WeiboAuthListener(AccountManager accountManager) {
        this.owner = accountManager;
    }

    @Override
    public void a(String access_token, String expires_in, String refresh_token) {
        owner.saveAuthorization(owner.context, "sina_weibo", access_token, expires_in, refresh_token);
    }

    @Override
    public void a(String str, String str2) {
    }

    @Override
    public void a() {
    }
}
