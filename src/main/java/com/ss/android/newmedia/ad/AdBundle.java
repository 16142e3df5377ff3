/*
 * Collects the result of parsing one ad response: display areas keyed by name, the SDK splash flag
 * and the splash items that pass the filters in parseItems. AdManager fills one in fetchAds or
 * loadFromCache and then copies its contents into its own fields.
 */
package com.ss.android.newmedia.ad;

import com.ss.android.common.network.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdBundle {
    Map<String, AdArea> areas = new HashMap();
    boolean fromSdk = false;
    List<AdItem> items = new ArrayList();

    public void parseItems(JSONArray array, long fetchTime) throws JSONException {
        int count = array.length();
        long now = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            AdItem ad = new AdItem();
            JSONObject item = array.getJSONObject(i);
            ad.id = item.optLong("id");
            ad.url = item.optString("url");
            ad.displayTime = item.optInt("display_time");
            ad.action = item.optString("action");
            ad.title = item.optString("title");
            ad.trackUrl = item.optString("track_url");
            // display_interval arrives in seconds, defaults to 10 and is raised to at least 10
            // seconds, so 3 becomes 3000 ms and then 10000 ms.
            ad.displayInterval = item.optLong("display_interval", 10) * 1000;
            if (ad.displayInterval < 10000) {
                ad.displayInterval = 10000;
            }
            long startDelta = item.optLong("display_after", 0);
            // startTime is fetchTime plus display_after seconds: with fetchTime T and
            // display_after 5, startTime is T + 5000.
            ad.startTime = (startDelta * 1000) + fetchTime;
            long expireIntervalSeconds = item.optLong("expire_seconds");
            String density = item.optString("display_density");
            if (!StringUtils.isEmpty(ad.url) && !StringUtils.isEmpty(density)) {
                if (expireIntervalSeconds > 0 && fetchTime > 0) {
                    // Expiry is counted from the start time, not from the fetch: fetchTime T,
                    // display_after 5 and expire_seconds 60 give T + 65000. If expire_seconds or
                    // fetchTime is not positive, expireTime stays 0 and the check below drops the
                    // item.
                    ad.expireTime = fetchTime + (expireIntervalSeconds * 1000) + (1000 * startDelta);
                }
                if (ad.expireTime >= now) {
                    int xIndex = density.indexOf("x");
                    // display_density must have text on both sides of its first "x", so "720x1280"
                    // gives width 720 and height 1280; a part that is not a number throws
                    // NumberFormatException out of this method.
                    if (xIndex >= 0 && xIndex + 1 < density.length()) {
                        ad.width = Integer.parseInt(density.substring(0, xIndex));
                        ad.height = Integer.parseInt(density.substring(xIndex + 1));
                        if (ad.width > 0 && ad.height > 0) {
                            this.items.add(ad);
                        }
                    }
                }
            }
        }
    }
}
