package com.ss.android.essay.radio;

public final class R$integer
{

    /**
     * This is a resource id (type byte 0x0b), not the duration itself.
     */
    public static final int config_slideAnimTime = 0x7f0b0000;

    public R$integer()
    {
    }
}
