/*
 * Fills one comment from a JSON object of a comment list and builds the quote line used when
 * reposting it.
 */
package com.ss.android.sdk.model;

import com.ss.android.sdk.account.AccountManager;

import org.json.JSONObject;

/**
 * One comment of a group, with its author and counts. createTime is in seconds.
 */
public class Comment extends CommentItem {
    public long groupId;
    public String text;
    public int createTime;
    public long userId;
    public String userName;
    public String avatarUrl;
    public String userUrl;
    public boolean verified;
    public int diggCount;
    public int buryCount;
    public boolean userDigg;
    public boolean userBury;

    public void parse(JSONObject json) throws org.json.JSONException {
        // The id is read with getLong, so a missing or non-numeric id throws JSONException and
        // stops parsing; setId also sets the inherited string key. All other fields use opt
        // getters and fall back to 0, false or an empty string.
        setId(json.getLong("id"));
        groupId = json.optLong("group_id");
        text = json.optString("text");
        createTime = json.optInt("create_time");
        userId = json.optLong("user_id");
        userName = json.optString("user_name");
        avatarUrl = json.optString("user_profile_image_url");
        userUrl = json.optString("user_profile_url");
        verified = json.optBoolean("user_verified");
        diggCount = json.optInt("digg_count");
        buryCount = json.optInt("bury_count");
        // Digg and bury arrive as numbers; any positive value counts as true.
        userDigg = json.optInt("user_digg") > 0;
        userBury = json.optInt("user_bury") > 0;
    }

    /**
     * The text a repost starts with: the author and what they wrote.
     */
    public String getQuoteText(AccountManager accountManager) {
        // Built from the author name and text alone, e.g. user ann with text hi gives //@ann: hi.
        return "//@" + userName + ": " + text;
    }
}
