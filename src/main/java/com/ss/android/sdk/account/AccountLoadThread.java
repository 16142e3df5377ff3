/*
 * Calls the owning AccountManager's loadAccounts on this separate thread once it is started.
 */
package com.ss.android.sdk.account;

class AccountLoadThread extends Thread {
    final AccountManager owner;

    AccountLoadThread(AccountManager accountManager) {
        owner = accountManager;
    }

    @Override
    public void run() {
        owner.loadAccounts();
    }
}
