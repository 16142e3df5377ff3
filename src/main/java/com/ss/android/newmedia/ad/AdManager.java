/*
 * Keeps the process-wide splash ad state: the items, the display areas and the SDK splash flag.
 * refreshIfDue throttles fetches and starts AdFetchThread, whose fetchAds builds the request,
 * parses the reply into an AdBundle, saves the raw splash array to SharedPreferences and posts
 * message 10 or 11 to a handler on the main looper. handleMessage clears the fetching flag, sets
 * the essay recommend tab and calls applyResponse, which replaces the items and areas and calls
 * back each AdCallback. loadFromCache rebuilds the items from the saved array once, and both paths
 * start a background download of portrait images.
 */
package com.ss.android.newmedia.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.ss.android.common.network.CallbackList;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.BaseImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager implements WeakHandlerCallback {
    /**
     * Guards the ss_splash_ad preferences so that saveCache, which runs on the fetch thread, and
     * loadFromCache read and write the three keys as one group.
     */
    static final Object LOCK = new Object();
    private static AdManager instance = null;
    final Map<String, AdArea> adAreas = new HashMap();
    final List<AdItem> adItems = new ArrayList();
    final CallbackList callbacks = new CallbackList();
    Context context;
    boolean fetching = false;
    /**
     * Built on the main looper; fetchAds posts its results here from the fetch thread, and they
     * come back through handleMessage.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * lastAttemptTime marks when the last fetch started and lastFetchTime when a response was last
     * applied; both are epoch ms and 0 means none.
     */
    long lastAttemptTime = 0;
    long lastFetchTime = 0;
    boolean loaded = false;
    boolean sdkSplash = false;

    private AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so that concurrent first calls create a single instance; the constructor keeps
     * only the application context.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Returns the first item in list order that has started, has not expired and is taller than it
     * is wide; with forDisplay set, its displayInterval must also have passed since
     * lastDisplayTime, so an interval of 10000 with the last display 4 seconds ago rejects it. Any
     * exception while iterating yields null.
     */
    public AdItem findDisplayable(boolean forDisplay, long lastDisplayTime) {
        long now = System.currentTimeMillis();
        try {
            for (AdItem item : this.adItems) {
                if (item.expireTime >= now && item.startTime <= now && ((!forDisplay || now - lastDisplayTime >= item.displayInterval) && item.height > item.width)) {
                    return item;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public void loadFromCache() {
        // loaded is set before parsing, so this runs at most once even when the cache is empty or
        // fails to parse.
        if (!this.loaded) {
            this.loaded = true;
            String cache;
            long fetchTime;
            synchronized (LOCK) {
                SharedPreferences pref = this.context.getSharedPreferences("ss_splash_ad", Context.MODE_PRIVATE);
                cache = pref.getString("splash_str", "");
                this.sdkSplash = pref.getBoolean("sdk_splash", false);
                // The saved fetch time is passed to parseItems, so start and expiry times are
                // recomputed from the original fetch, not from now.
                fetchTime = pref.getLong("fetch_time", 0);
            }
            try {
                if (!StringUtils.isEmpty(cache)) {
                    JSONArray items = new JSONArray(cache);
                    AdBundle bundle = new AdBundle();
                    // Only items come back from the cache; display areas are not saved and stay as
                    // they were.
                    bundle.parseItems(items, fetchTime);
                    this.adItems.clear();
                    this.adItems.addAll(bundle.items);
                    downloadSplashImages(bundle.items);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 10 carries a parsed AdBundle from fetchAds; message 11 marks a failed fetch,
        // with an error code in arg1 that is not read here.
        switch (msg.what) {
            case 10:
                // Clearing fetching lets the next refreshIfDue start a new fetch, so both branches
                // must reset it.
                this.fetching = false;
                if (msg.obj instanceof AdBundle) {
                    AdBundle bundle = (AdBundle) msg.obj;
                    AppRuntime runtime = AppRuntime.getInstance();
                    // The essay recommend tab is on only when the response lists
                    // essay_recommend_tab with the app list type (2); if the area is missing, the
                    // tab is turned off.
                    if (bundle.areas.containsKey("essay_recommend_tab")) {
                        if (bundle.areas.get("essay_recommend_tab").hasDisplayType(2)) {
                            runtime.setEssayRecommendTabEnabled(true);
                        } else {
                            runtime.setEssayRecommendTabEnabled(false);
                        }
                    } else {
                        runtime.setEssayRecommendTabEnabled(false);
                    }
                    applyResponse(bundle);
                    return;
                }
                return;
            case 11:
                this.fetching = false;
                return;
            default:
                return;
        }
    }

    /**
     * Replaces rather than merges the items and areas with the bundle's, so an empty bundle clears
     * them, and then calls refresh on each non-null callback in the list.
     */
    void applyResponse(AdBundle bundle) {
        this.lastFetchTime = System.currentTimeMillis();
        this.adItems.clear();
        this.adAreas.clear();
        this.adItems.addAll(bundle.items);
        this.adAreas.putAll(bundle.areas);
        this.sdkSplash = bundle.fromSdk;
        Iterator<AdCallback> iterator = ((Iterable<AdCallback>) this.callbacks).iterator();
        while (iterator.hasNext()) {
            AdCallback callback = iterator.next();
            if (callback != null) {
                callback.refresh();
            }
        }
    }

    /**
     * Called on the fetch thread with the raw splash array text so that loadFromCache can parse it
     * again against the same fetchTime; commit writes synchronously.
     */
    void saveCache(String json, long fetchTime, boolean sdkSplash) {
        synchronized (LOCK) {
            SharedPreferences.Editor editor = this.context.getSharedPreferences("ss_splash_ad", Context.MODE_PRIVATE).edit();
            editor.putString("splash_str", json);
            editor.putLong("fetch_time", fetchTime);
            editor.putBoolean("sdk_splash", sdkSplash);
            editor.commit();
        }
    }

    /**
     * Downloads only items that are unexpired, portrait and have a URL, the same shape test that
     * findDisplayable uses. Start time is not checked, so ads that start later are fetched early;
     * nothing starts without a network or writable storage.
     */
    void downloadSplashImages(List<AdItem> items) {
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            List<String> urls = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (AdItem item : items) {
                if (item.expireTime >= now && item.height > item.width && !StringUtils.isEmpty(item.url)) {
                    urls.add(item.url);
                }
            }
            if (!urls.isEmpty()) {
                BaseImageManager mgr = new BaseImageManager(this.context);
                if (mgr.isStorageWritable()) {
                    new SplashDownloadThread(this, "Splash-Download-thread", urls, mgr).start();
                }
            }
        }
    }

    /**
     * Zeroing lastFetchTime lifts the one-hour gate in refreshIfDue, but the two-minute attempt
     * gate still applies.
     */
    public void invalidateFetchTime() {
        this.lastFetchTime = 0;
    }

    /**
     * Starts a fetch only when none is running, more than an hour (3600000 ms) has passed since a
     * response was last applied, more than two minutes (120000 ms) have passed since the last
     * attempt and a network is available. So an attempt at time T that fails blocks retries until
     * T + 120001 ms.
     */
    public void refreshIfDue() {
        if (!this.fetching) {
            long now = System.currentTimeMillis();
            if (now - this.lastFetchTime > 3600000 && now - this.lastAttemptTime > 120000 && NetworkUtils.isNetworkAvailable(this.context)) {
                this.fetching = true;
                this.lastAttemptTime = now;
                new AdFetchThread(this, "AppAd-Thread").start();
            }
        }
    }

    /**
     * Passes forDisplay false, so display intervals are ignored and any current portrait item can
     * be returned.
     */
    public AdItem getCurrentAd() {
        return findDisplayable(false, 0);
    }

    /**
     * Runs on AdFetchThread. An empty body, a message other than success or any thrown error ends
     * in message 11; error stays 18 unless an exception is classified.
     */
    void fetchAds() {
        int error = 18;
        try {
            StringBuilder sb = new StringBuilder("https://ad.example/service/2/app_ad/");
            sb.append("?_unused=0");
            try {
                // Carrier name and mcc_mnc are optional; an exception while reading them is
                // ignored and the request goes on without them.
                TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                String carrier = tm.getNetworkOperatorName();
                if (!StringUtils.isEmpty(carrier)) {
                    sb.append("&carrier=").append(Uri.encode(carrier));
                }
                String plmn = tm.getNetworkOperator();
                if (!StringUtils.isEmpty(plmn)) {
                    sb.append("&mcc_mnc=").append(Uri.encode(plmn));
                }
            } catch (Exception e) {
            }
            try {
                DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
                // Sends the screen as widthPixels x heightPixels, for example 1080x1920, in the
                // same WxH form that parseItems reads from display_density.
                sb.append("&display_density=").append(metrics.widthPixels);
                sb.append("x").append(metrics.heightPixels);
            } catch (Exception e) {
                Logger.warn("AdManager", "can not get display metrics: " + e);
            }
            String type = NetworkUtils.getNetworkTypeName(this.context);
            if (!StringUtils.isEmpty(type)) {
                sb.append("&access=").append(type);
            }
            String url = sb.toString();
            String json = NetworkUtils.get(-1, url);
            if (!StringUtils.isEmpty(json)) {
                JSONObject object = new JSONObject(json);
                // getString throws when message is missing, which lands in the catch and sends
                // message 11.
                if ("success".equals(object.getString("message"))) {
                    AdBundle bundle = new AdBundle();
                    JSONObject data = object.getJSONObject("data");
                    bundle.fromSdk = data.optInt("sdk_splash") > 0;
                    JSONArray array = data.optJSONArray("splash");
                    String splashString = "";
                    long now = System.currentTimeMillis();
                    if (array != null) {
                        // now is both the base time for parsing and the fetch_time that is saved,
                        // so cached items later expire at the same moments as these live ones.
                        bundle.parseItems(array, now);
                        splashString = array.toString();
                        downloadSplashImages(bundle.items);
                    }
                    JSONArray areaArray = data.optJSONArray("display_area");
                    if (areaArray != null) {
                        int count = areaArray.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject area = areaArray.getJSONObject(i);
                            String areaName = area.getString("area");
                            int bannerInterval = area.optInt("banner_interval");
                            // getString has already thrown if area is missing; an empty name only
                            // skips this area.
                            if (!StringUtils.isEmpty(areaName)) {
                                AdArea areaObject = new AdArea(areaName, bannerInterval);
                                // A missing display_type array throws and fails the whole fetch.
                                // banner maps to bit 1 and umengapplist to bit 2, other strings
                                // are ignored, and an area with neither bit is dropped.
                                JSONArray displayTypes = area.getJSONArray("display_type");
                                int typeCount = displayTypes.length();
                                for (int j = 0; j < typeCount; j++) {
                                    String display = displayTypes.getString(j);
                                    if ("banner".equals(display)) {
                                        areaObject.addDisplayType(1);
                                    } else if ("umengapplist".equals(display)) {
                                        areaObject.addDisplayType(2);
                                    }
                                }
                                if (areaObject.hasDisplayType()) {
                                    bundle.areas.put(areaName, areaObject);
                                }
                            }
                        }
                    }
                    // The cache is saved before the message is sent; when splash is absent, an
                    // empty string is saved in its place.
                    saveCache(splashString, now, bundle.fromSdk);
                    Message msg = this.handler.obtainMessage(10);
                    msg.obj = bundle;
                    this.handler.sendMessage(msg);
                    return;
                }
                Logger.warn("AdManager", "app_log error: " + json);
            }
        } catch (Throwable e) {
            error = AppUtil.classifyError(this.context, e);
            Logger.error("AdManager", "get ad error:" + e);
        }
        Message msg2 = this.handler.obtainMessage(11);
        msg2.arg1 = error;
        this.handler.sendMessage(msg2);
    }
}
