package com.ss.android.radio.joke;

public final class R$integer {
    /**
     * This holds the resource ID, not the duration; read it via Resources.getInteger().
     */
    public static final int config_slideAnimTime = 2131427328;
}
