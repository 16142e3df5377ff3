package com.ss.android.essay.radio;

/**
 * Array resource ids, type 0x05, entries 0 to 3. The ids do not follow the name order.
 */
public final class R$array {
    public static final int account_avatar_type = 2131034115;
    public static final int download_choices = 2131034113;
    public static final int guide_pictures = 2131034112;
    public static final int why_pictures = 2131034114;

    public R$array() {
    }
}
