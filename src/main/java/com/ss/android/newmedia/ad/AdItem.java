/*
 * Data holder for one splash ad built by AdBundle; times are epoch milliseconds, and width and
 * height come from display_density.
 */
package com.ss.android.newmedia.ad;

public class AdItem {
    public String action;
    public int displayTime;
    public long expireTime;
    public long id;
    public int width;
    public String title;
    public String trackUrl;
    public long displayInterval;
    public long startTime;
    public String url;
    public int height;
}
