package com.ss.android.sdk.account;

import android.app.Activity;

import com.ss.android.newmedia.R;
import com.ss.android.sdk.Article;

/**
 * Smallest form for the comment screen's path (the account helper writes the full one): who is
 * signed in.
 */
public class AccountManager {
    public static final String[] PLATFORM_KEYS = {
            "sina_weibo", "qq_weibo", "renren_sns", "kaixin_sns", "qzone_sns"};
    public static final int[] PLATFORM_NAME_IDS = {
            R.string.ss_pname_weibo, R.string.ss_pname_tencent, R.string.ss_pname_renren,
            R.string.ss_pname_kaixin, R.string.ss_pname_qzone};

    private static AccountManager instance;

    private boolean login;
    private long userId;
    private String userName;
    private Article currentArticle;

    public static synchronized AccountManager getInstance() {
        if (instance == null)
            instance = new AccountManager();
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** Signed in as this user; a user id of 0 or less signs out. */
    public void setUser(long userId, String userName) {
        this.login = userId > 0;
        this.userId = userId;
        this.userName = userName;
    }

    public Article getCurrentArticle() {
        return currentArticle;
    }

    /** After a sign-in that came back to an activity; nothing further to show here. */
    public static void handleLoginResult(Activity activity, boolean useAnim, boolean useSwipe) {
    }
}
