/*
 * Holds one display area from the ad response: its name, its banner interval and a bit mask of
 * display types, where banner sets bit 1 and app list sets bit 2.
 */
package com.ss.android.newmedia.ad;

class AdArea {
    public final String area;
    public final int bannerInterval;
    public int displayTypes;

    public AdArea(String area, int bannerInterval) {
        this.area = area;
        this.bannerInterval = bannerInterval;
        this.displayTypes = 0;
    }

    public void addDisplayType(int displayType) {
        this.displayTypes |= displayType;
    }

    // true if banner (1) or app list (2) is set
    public boolean hasDisplayType() {
        return (this.displayTypes & 3) > 0;
    }

    public boolean hasDisplayType(int displayType) {
        return (this.displayTypes & displayType) > 0;
    }
}
