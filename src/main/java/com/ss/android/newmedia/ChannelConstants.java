/*
 * Holds four public arrays of channel names, grouped into lists; several names appear in more than
 * one list.
 */
package com.ss.android.newmedia;

public class ChannelConstants {
    public static final String[] partnerChannels = new String[]{"wo", "SAMSUNG", "google", "91dingzhi"};

    public static final String[] promoChannels = new String[]{"gfan", "goapk","wo", "oppo", "SAMSUNG"};

    public static final String[] limitedChannels = new String[]{"goapk","wo", "oppo", "SAMSUNG"};

    public static final String[] xiaomiChannels = new String[]{"xiaomi", "itell", "yusun1"};
}
