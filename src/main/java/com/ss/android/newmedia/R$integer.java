package com.ss.android.newmedia;

public final class R$integer {
    /**
     * This is the resource ID 0x7F0B0000 (type 0x0B, entry 0), not the animation time itself. Read
     * the actual number with getInteger.
     */
    public static final int config_slideAnimTime = 2131427328;

    public R$integer() {
    }
}
