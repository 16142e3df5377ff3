package com.ss.android.sdk.account;

/**
 * Told when the sign-in state or the bound platforms change.
 */
public interface AccountStateListener {
    /**
     * isLogin is true when the change went through, error is the message of a failure (0 when
     * there is none).
     */
    void onAccountError(boolean isLogin, int error);
}
