package com.ss.android.sdk.account;

/**
 * The user name filter under the name the account settings use.
 */
public class UsernameInputFilter extends NameInputFilter {
}
