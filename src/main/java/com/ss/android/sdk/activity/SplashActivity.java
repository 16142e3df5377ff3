/*
 * Shows a full-screen splash ad image when the app returns after a pause, and finishes after the
 * ad's display time or when the user leaves. launchIfAdReady checks the app runtime and AdManager,
 * then starts the activity with the pause time as an extra. onCreate needs a positive pause time
 * and a displayable ad bitmap, or it finishes at once. The timeout, the back key and the browser's
 * return all end in onBackPressed, which finishes only once. The weak handler's message 1001
 * carries the timeout, and a click removes it so the splash stays open behind the browser.
 */
package com.ss.android.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.CacheKeyUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.BaseImageManager;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.ad.AdItem;
import com.ss.android.newmedia.ad.AdManager;

public class SplashActivity extends BaseActivity implements WeakHandlerCallback
{

    /**
     * A pause time of -1 marks it as unset until onCreate reads the intent extra.
     */
    public SplashActivity()
    {
        pauseTime = -1L;
        handler = new WeakHandler(this);
    }

    /**
     * Returns true only when every step succeeds: a displayable ad is found for the pause time,
     * its URL gives a non-empty cache key, storage is readable, and getBitmap returns an image for
     * that key at the 640 by 960 size passed. Any failure returns false, and onCreate then
     * finishes the activity.
     */
    private boolean showAd()
    {
        boolean shown = true;
        AdItem adItem;
		String path;
	    AdManager adManager = AdManager.getInstance(this);
        adItem = adManager.findDisplayable(true, pauseTime);
        if (adItem != null) {
            path = CacheKeyUtils.toKey(adItem.url);
            if (!StringUtils.isEmpty(path)) {
                // The display time is clamped to 1 to 20 seconds; 0 becomes 1 and 30 becomes 20.
                int seconds = adItem.displayTime;
                if (seconds < 1) {
                    seconds = 1;
                } else if (seconds > 20) {
                    seconds = 20;
                }
        		BaseImageManager imageManager = new BaseImageManager(this);
        		if (imageManager.isStorageReadable()) {
                	Bitmap bitmap = null;
                    // Catching Throwable means any load failure, including an out-of-memory error,
                    // leaves bitmap null and takes the not-shown path.
                    try {
                        bitmap = imageManager.getBitmap(path, 640, 960);
                    
                        if (bitmap == null) {
                            Logger.debug("SplashActivity", "splash ad not ready");
                        }
                    } catch (Throwable e) {
                        Logger.debug("SplashActivity", (new StringBuilder()).append("load splash bitmap exception: ").append(e).toString());
                    }
                    if (bitmap != null) {
                        // The show event and stats are sent only once the bitmap is ready, just
                        // before it is displayed.
                        Analytics.trackTimedEvent(this, "embeded_ad", "show", adItem.id, 0L);
                        AppUtil.sendAdsStatsAsync(adItem.trackUrl, this);
                        splashView.setImageBitmap(bitmap);
                        splashView.setVisibility(View.VISIBLE);
                        splashView.setOnClickListener(new SplashAdClickListener(this, adItem));
                        Message msg = handler.obtainMessage(1001);
                        // Message 1001 finishes the activity after that many seconds. For example, a
                        // display time of 5 posts it after 5000 ms.
                        handler.sendMessageDelayed(msg, seconds * 1000L);                       
                    } else {
                    	shown = false;
                    }
                } else {
                	shown = false;
                }
        	} else {
        		shown = false;
        	}
        } else {
        	shown = false;
        }
        return shown;
    }

    void onAdClick(AdItem adItem)
    {
        // An ad without an action ignores clicks, and its timeout keeps running.
        if (StringUtils.isEmpty(adItem.action)){
            return;
        }
        Analytics.trackTimedEvent(this, "embeded_ad", "click", adItem.id, 0L);
        // Removing the timeout stops the splash from finishing under the browser; request code 101
        // routes the browser's return to onActivityResult, which then finishes.
        handler.removeMessages(1001);
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.setData(Uri.parse(adItem.action));
        if (!StringUtils.isEmpty(adItem.title))
            intent.putExtra("title", adItem.title);
        startActivityForResult(intent, 101);
    }

    public static boolean launchIfAdReady(Context context)
    {
        boolean started = false;
        AppRuntime settings = AppRuntime.getInstance();
        // A null context, or a runtime that does not allow splash ads, returns false without
        // querying AdManager.
        if (settings.shouldShowSplashAd() && context != null) {
            long pauseTime = settings.getPauseTime();
            if (AdManager.getInstance(context).findDisplayable(true, pauseTime) != null) {
                Intent intent = new Intent(context, SplashActivity.class);
                // The pause time is passed along so that onCreate looks up a displayable ad with
                // the same value.
                intent.putExtra("bundle_pause_time", pauseTime);
                context.startActivity(intent);
                started = true;
            }
        }
        return started;
    }

    /**
     * Called as the app comes back to an activity: loads the cached ads once, fetches new ones
     * when due, and starts the splash when an ad is ready for the time the app was away.
     */
    public static void onActivityResume(Activity activity)
    {
        AdManager adManager = AdManager.getInstance(activity);
        adManager.loadFromCache();
        adManager.refreshIfDue();
        launchIfAdReady(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any return from the browser started in onAdClick finishes the splash, whatever its
        // result code.
        if (requestCode == 101) {
            onBackPressed();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The isFinishing check makes a second trigger, such as the timeout arriving after the
        // back key, do nothing.
        if (!isFinishing())
            finish();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            pauseTime = intent.getLongExtra("bundle_pause_time", -1L);
        }

        // A missing extra leaves -1, so zero or negative pause times finish at once without
        // inflating the layout.
        if (pauseTime <= 0L){
            onBackPressed();
        } else {
            setContentView(R.layout.splash_activity);
            splashView = (ImageView)findViewById(R.id.splash_view);
            if (!showAd()) {
                onBackPressed();
            }
      
        }
    }

    @Override
    public void handleMessage(Message message)
    {
        // Message codes other than 1001 are ignored.
        if (message.what == 1001)
            onBackPressed();
    }



    private WeakHandler handler;
    private ImageView splashView;
    private long pauseTime;
}
