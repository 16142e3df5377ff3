/*
 * Checks the server for a newer version code, downloads that version's package to
 * update/update.apk under the app's files directory on a worker thread, and tracks the download in
 * volatile flags and a shared DownloadProgress. init() must run first, because nearly every method
 * uses the stored application context. checkUpdate() fills the latest-version fields under the
 * instance lock. startDownload() gives each download its own CancelChecker, and download() applies
 * its result only while that checker is still the current one, so a cancel or a newer download
 * always wins. Each state change reaches AppRuntime's listeners on the main thread, and while
 * inBackground is set, progress shows as a notification.
 */
package com.ss.android.common.update;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.ss.android.common.download.DownloadProgress;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.ProgressListener;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.sdk.activity.UpdateActivity;

import org.json.JSONObject;

import java.io.File;

/**
 * Asks the server for the newest version, downloads its package and keeps the download's state for
 * the update screen and the update marks. One instance for the app.
 */
public class UpdateHelper {
    private static final String CHECK_URL = "http://ichannel.service.example/check_version/v6/";
    private static final String APK_NAME = "update.apk";

    /**
     * Created lazily under the class lock by getInstance().
     */
    private static UpdateHelper instance;

    private Context context;
    /**
     * Posting to the main looper lets listeners run on the UI thread, whether the check worker or
     * the download thread reported the change.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int latestVersionCode;
    private String latestVersionName;
    private String whatsNew;
    private String downloadUrl;

    /**
     * Set under the instance lock by startDownload(), and cleared by download() or
     * cancelDownload(); read without the lock.
     */
    private volatile boolean downloading;
    /**
     * Set by continueInBackground() and cleared on each start or cancel; decides whether progress
     * goes to notifications.
     */
    private volatile boolean inBackground;
    private volatile boolean failed;
    /**
     * The running download's checker, or null when none runs; its identity tells download()
     * whether its result still counts.
     */
    private CancelChecker canceller;
    /**
     * Guarded by its own lock, so the two sizes are always read and written together.
     */
    private final DownloadProgress progress = new DownloadProgress();

    public static synchronized UpdateHelper getInstance() {
        if (instance == null)
            instance = new UpdateHelper();
        return instance;
    }

    private UpdateHelper() {
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Tells the app's update listeners (AppRuntime holds them) on the main thread. */
    void notifyStatusChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppRuntime runtime = AppRuntime.getInstance();
                // The runtime may not exist yet, in which case the change is not announced.
                if (runtime != null)
                    runtime.notifyUpdateStatusChanged();
            }
        });
    }

    /**
     * Asks the server for the newest version; runs on a worker thread. Returns false when the
     * answer could not be had.
     */
    public boolean checkUpdate() {
        try {
            String json = NetworkUtils.get(8192, CHECK_URL + "?version_code=" + getCurrentVersionCode());
            JSONObject obj = new JSONObject(json);
            // Any message other than "success" fails without touching the stored version fields.
            if (!"success".equals(obj.optString("message")))
                return false;
            JSONObject data = obj.getJSONObject("data");
            // The four fields change together under the instance lock, so hasUpdate() and
            // startDownload() never see a mix of two answers.
            synchronized (this) {
                latestVersionCode = data.optInt("version_code", 0);
                latestVersionName = data.optString("version_name", "");
                whatsNew = data.optString("whatsnew", "");
                // A missing download_url leaves null, which keeps hasUpdate() false.
                downloadUrl = data.optString("download_url", null);
            }
            notifyStatusChanged();
            return true;
        } catch (Exception e) {
            Logger.warn("UpdateHelper", "check version failed: " + e);
            return false;
        }
    }

    public int getCurrentVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Falls back to 0 on any failure, so then any positive latest code counts as newer.
            return 0;
        }
    }

    public synchronized boolean hasUpdate() {
        // Example: with 120 installed, a server answer of 121 gives true, while 120 gives false.
        return context != null && downloadUrl != null && latestVersionCode > getCurrentVersionCode();
    }

    public synchronized String getLatestVersionName() {
        return latestVersionName;
    }

    public synchronized String getWhatsNew() {
        return whatsNew;
    }

    public File getApkFile() {
        return new File(new File(context.getFilesDir(), "update"), APK_NAME);
    }

    /** The newest version's package is here in full. */
    public boolean isDownloaded() {
        // During a download the file holds only part of the package, so downloading is checked
        // before the file.
        return !downloading && getApkFile().exists();
    }

    /** The last download stopped without the whole package, and was not cancelled. */
    public boolean isDownloadFailed() {
        return failed;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void getProgress(DownloadProgress out) {
        synchronized (progress) {
            out.downloadedSize = progress.downloadedSize;
            out.totalSize = progress.totalSize;
        }
    }

    /** Starts downloading the newest version unless it is under way already. */
    public synchronized void startDownload() {
        // A second call during a download, or one with no newer version, does nothing.
        if (downloading || !hasUpdate())
            return;
        downloading = true;
        inBackground = false;
        failed = false;
        synchronized (progress) {
            progress.downloadedSize = 0;
            progress.totalSize = 0;
        }
        // A fresh checker for each download; an older thread still holds its own, which no longer
        // matches canceller.
        final CancelChecker checker = new CancelChecker();
        canceller = checker;
        // The url is copied under the lock, so a later checkUpdate() cannot change what this
        // download fetches.
        final String url = downloadUrl;
        // Removing any earlier package keeps isDownloaded() false until this download completes.
        getApkFile().delete();
        new Thread("update-download") {
            @Override
            public void run() {
                download(url, checker);
            }
        }.start();
    }

    void download(String url, final CancelChecker checker) {
        // The one-element array is passed to downloadFile(), and its first element is then read as
        // the package's total size in bytes.
        final int[] size = new int[1];
        boolean ok = false;
        try {
            File dir = getApkFile().getParentFile();
            ok = NetworkUtils.downloadFile(0, url, dir.getPath(), null, APK_NAME, new ProgressListener() {
                @Override
                public void onProgress(int percent, String id) {
                    synchronized (progress) {
                        progress.totalSize = size[0];
                        // Example: a size of 2,000,000 at 35 percent gives 700,000; the long cast
                        // avoids int overflow once size times percent passes about 2.1 billion.
                        progress.downloadedSize = (int) ((long) size[0] * percent / 100);
                    }
                    if (inBackground && !checker.isCancelled())
                        showNotification(percent);
                }
            }, url, checker, null, null, size);
        } catch (Exception e) {
            Logger.warn("UpdateHelper", "download failed: " + e);
        }
        synchronized (this) {
            // A cancelled download that ends after a new one started leaves the new one alone.
            if (canceller != checker)
                return;
            // A failed download leaves no partial file, so isDownloaded() stays false.
            if (!ok)
                getApkFile().delete();
            else
                synchronized (progress) {
                    progress.downloadedSize = progress.totalSize = size[0];
                }
            downloading = false;
            failed = !ok;
            canceller = null;
        }
        // The last notification shows 100 for done or -1 for failed; it replaces the progress
        // notification.
        if (inBackground)
            showNotification(ok ? 100 : -1);
        notifyStatusChanged();
    }

    /**
     * After this, the thread's eventual result is ignored because canceller no longer matches its
     * checker; failed stays false.
     */
    public synchronized void cancelDownload() {
        CancelChecker checker = canceller;
        if (checker != null)
            checker.cancel();
        canceller = null;
        downloading = false;
        inBackground = false;
        failed = false;
        getApkFile().delete();
        notifyStatusChanged();
    }

    /** The screen goes away; the download goes on and shows itself in a notification. */
    public void continueInBackground() {
        if (!downloading)
            return;
        inBackground = true;
        DownloadProgress p = new DownloadProgress();
        getProgress(p);
        // Example: 3,000,000 of 12,000,000 bytes gives 25; an unknown total shows 0.
        showNotification(p.totalSize > 0 ? (int) ((long) p.downloadedSize * 100 / p.totalSize) : 0);
    }

    public void clearNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(R.id.ssl_notify_downloading);
        nm.cancel(R.id.ssl_notify_download_ok);
        nm.cancel(R.id.ssl_notify_download_fail);
    }

    /** percent 0..99 while downloading, 100 when done, -1 when failed. */
    void showNotification(int percent) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String name = getLatestVersionName();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.ssl_update_title))
                .setContentIntent(pi);
        int id;
        // -1 gives the failure notice, 100 or more gives the ready notice, and anything else gives
        // an ongoing progress bar; the two end notices are dismissed when tapped.
        if (percent < 0) {
            id = R.id.ssl_notify_download_fail;
            builder.setContentText(context.getString(R.string.ssl_download_fail)).setAutoCancel(true);
        } else if (percent >= 100) {
            id = R.id.ssl_notify_download_ok;
            builder.setContentText(context.getString(R.string.ssl_notify_ready_fmt, name)).setAutoCancel(true);
        } else {
            id = R.id.ssl_notify_downloading;
            builder.setContentText(context.getString(R.string.ssl_notify_download_fmt, name, percent))
                    .setProgress(100, percent, false).setOngoing(true);
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An end notice replaces the ongoing progress notification, so the progress one is
        // cancelled first.
        if (id != R.id.ssl_notify_downloading)
            nm.cancel(R.id.ssl_notify_downloading);
        nm.notify(id, builder.build());
    }

    /** Hands the downloaded package to the system installer. */
    public void install(Context from) {
        // The authority, package name plus ".update", must match a FileProvider declared with that
        // authority that covers the update directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".update", getApkFile());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer reads the package through the content uri, so it is granted read access to
        // it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }
}
