/*
 * Runs the start-up housekeeping and the shutdown sequence for an app's activity. The constructor
 * caches the notification service and the shared AppRuntime, which every later step uses.
 * cleanup() (also reachable through start() and onBackPressed()) cancels download notifications,
 * may show the first-run guide, notifies services, and starts several background jobs.
 * confirmExit(boolean), also reachable through stop(boolean), either calls exit() directly or
 * first asks the user with a dialog whose confirm button is handled by DialogClickListener. exit()
 * stops services, hands the activity to AppRuntime, and then finishes it.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.CookieSyncManager;

import com.ss.android.common.app.GuideDialog;
import com.ss.android.common.service.ServiceManager;
import com.ss.android.newmedia.ad.AdManager;
import com.ss.android.newmedia.notice.AppNoticeHandler;
import com.ss.android.newmedia.notice.AppNoticeThread;
import com.ss.android.sdk.account.AccountManager;

/**
 * base impl of exit helper
 */
public abstract class BaseExitHelper {

    protected Activity activity;

    protected NotificationManager notificationManager;
    protected AppRuntime appData;

    protected boolean isPaused;
    protected boolean isStopped;
    protected long lastTime=0;
    final Handler handler=new Handler();
    
    /**
     * Set to true by exit() just before the activity is finished.
     */
    boolean exiting = false;

    protected BaseExitHelper(Activity act) {
        activity = act;
        notificationManager = (NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        appData = AppRuntime.getInstance();
        isPaused = false;
        isStopped = false;
    }

    /**
     * Each step runs independently; the two notification cancels sit in their own try so a failure
     * there does not skip the background work that follows.
     */
    protected void cleanup() {
        try {
            notificationManager.cancel(R.id.notify_downloading);
            notificationManager.cancel(R.id.notify_download_done);
        } catch (Exception e) {
        }

        if(activity instanceof Activity){
        	GuideDialog.showIfFirstRun(activity);
        }

        // Service cleanup is only signalled when AppRuntime reports services as enabled.
        if (appData.isServiceEnabled()) {
            ServiceManager.getInstance().onAppCleanup();
        }

        new AppNoticeThread(activity, new AppNoticeHandler(
                ))
                .start();
        new BaseImageManager(activity).scheduleClearCache();

        Intent bintent = new Intent(activity, BatchActionService.class);
        activity.startService(bintent);
        
        AdManager.getInstance(activity).invalidateFetchTime();
        
        AccountManager.getInstance().refresh(activity);
    }

    /** The name SettingFragment calls cleanup() by. */
    public void start() {
        cleanup();
    }

    /** The name SettingFragment calls confirmExit(boolean) by. */
    public void stop(boolean conf) {
        confirmExit(conf);
    }

    /**
     * With conf false the app exits at once; with conf true only a dialog is shown, and exit
     * depends on the positive button's DialogClickListener, which is given this helper.
     */
    public void confirmExit(boolean conf) {
        if (!conf) {
            exit();
        } else {
            AlertDialog.Builder builder = appData.createDialogBuilder(activity);
            builder.setMessage(R.string.info_confirm_to_exit);
            builder.setTitle(R.string.tip);
            builder.setPositiveButton(R.string.confirm,
                    new DialogClickListener(this));
            // A null listener means the cancel button just dismisses the dialog and nothing else
            // runs.
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
        }
    }

    public void onBackPressed(){
    	// Cleanup runs only when neither flag is set; a paused or stopped helper does nothing
    	// here.
    	if((isPaused || isStopped)){
    	}else{
    		cleanup();
    	}
    }

    /**
     * Stops the batch service twice over, through the system and through its static
     * stopInstance(), then flushes WebView cookies, swallowing any failure of that sync.
     */
    protected void stopServices() {
        ServiceManager.getInstance().stop();

        Intent serv = new Intent(activity, BatchActionService.class);
        activity.stopService(serv);
        BatchActionService.stopInstance();

        appData.stopTasks();
        try {
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
        }
    }

    /**
     * Services are stopped and AppRuntime is told about the exit before finish(), so that work is
     * done while the activity is still alive.
     */
    void exit() {
        stopServices();
        appData.handleExit(activity);
        exiting = true;
        activity.finish();
    }
}
