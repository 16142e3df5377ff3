package com.ss.android.sdk.account;

import com.ss.android.newmedia.R;
import com.ss.android.sdk.model.PlatformAccount;

/**
 * The signed-in user and the platforms one signs in with. This is the smallest version the share
 * pager needs: the platforms.
 */
public class AccountManager {
    private static AccountManager instance;
    private final PlatformAccount[] platforms = new PlatformAccount[] {
            new PlatformAccount("sina_weibo", R.string.ss_pname_weibo, R.drawable.account_icon_weibo),
            new PlatformAccount("qq_weibo", R.string.ss_pname_tencent, R.drawable.account_icon_tencent),
            new PlatformAccount("renren_sns", R.string.ss_pname_renren, R.drawable.account_icon_renren),
            new PlatformAccount("kaixin_sns", R.string.ss_pname_kaixin, R.drawable.account_icon_kaixin),
            new PlatformAccount("qzone_sns", R.string.ss_pname_qzone, R.drawable.account_icon_qzone)
    };

    public static synchronized AccountManager getInstance() {
        if (instance == null)
            instance = new AccountManager();
        return instance;
    }

    public PlatformAccount[] getPlatforms() {
        return platforms;
    }
}
