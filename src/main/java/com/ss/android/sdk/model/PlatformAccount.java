package com.ss.android.sdk.model;

/**
 * One sign-in platform (sina_weibo, qq_weibo, ...) and whether the user has it bound.
 */
public class PlatformAccount {
    public final String platform;
    public final int nameRes;
    public final int iconRes;
    public boolean bound;
    /** The user's name on the platform. */
    public String userName;
    public String profileImageUrl;
    /** When the platform's token runs out (ms), 0 when unknown. */
    public long expiresAt;
    /** When the re-authorize prompt for this platform was last dismissed (ms). */
    public long dismissedAt;

    public PlatformAccount(String platform, int nameRes, int iconRes) {
        this.platform = platform;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}
