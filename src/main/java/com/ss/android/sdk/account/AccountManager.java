package com.ss.android.sdk.account;

/**
 * Smallest form for NotifyService's path (the account helper writes the full one).
 */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }
}
