package com.ss.android.essay.radio;

/**
 * Boolean resource ids, type 0x0C, entries 0 to 7. Read the value through Resources.getBoolean
 * rather than testing the id itself.
 */
public final class R$bool {
    public static final int account2_allow_night_mode = 2131492869;
    public static final int account2_avatar_make_circular = 2131492868;
    public static final int account2_show_layout_avatar = 2131492865;
    public static final int account2_show_layout_desc = 2131492867;
    public static final int account2_show_layout_name = 2131492866;
    public static final int enable_recommend_upon_auth = 2131492864;
    public static final int feedback_avatar_make_circular = 2131492870;
    public static final int feedback_use_really_night_mode = 2131492871;

    public R$bool() {
    }
}
