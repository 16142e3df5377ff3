/*
 * Profile fields parsed from a user info reply; connects maps each platform key to its
 * PlatformAccount.
 */
package com.ss.android.sdk.account;

import java.util.HashMap;
import java.util.Map;

class UserInfo {
    String name;
    String screenName;
    String description;
    boolean generated;
    long userId;
    String avatarUrl;
    final Map connects;

    public UserInfo() {
        this.connects = new HashMap();
    }
}
