package com.ss.android.sdk.account;

/**
 * Also told the outcome of the profile edits the account manager sends.
 */
public interface AccountActionListener extends AccountStateListener {
    /** errorCode: 106 the name is taken, 107 the name is invalid, else the network error. */
    void onUpdateNameResult(boolean success, int errorCode);

    /** The user's profile (name, description, avatar) changed. */
    void onDataChanged();
}
