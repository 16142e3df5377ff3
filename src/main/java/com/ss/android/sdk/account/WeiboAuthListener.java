/*
 * The three-string a passes its values to owner.saveAuthorization under the "sina_weibo" key,
 * using the owner's context; the other two callbacks do nothing.
 */
package com.ss.android.sdk.account;

import com.b.a.f;

class WeiboAuthListener implements f {
    final AccountManager owner;

    WeiboAuthListener(AccountManager accountManager) {
        this.owner = accountManager;
    }

    @Override
    public void a(String accessToken, String expiresIn, String refreshToken) {
        owner.saveAuthorization(owner.context, "sina_weibo", accessToken, expiresIn, refreshToken);
    }

    @Override
    public void a(String code, String message) {
    }

    @Override
    public void a() {
    }
}
