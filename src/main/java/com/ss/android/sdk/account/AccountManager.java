package com.ss.android.sdk.account;

import android.content.Context;

/**
 * The user's account state.
 */
public class AccountManager {
    private static AccountManager instance;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /** Reloads the account state; there is none to reload until one signs in. */
    public void refresh(Context context) {
    }
}
