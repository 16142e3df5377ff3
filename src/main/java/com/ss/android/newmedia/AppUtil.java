/*
 * Static helpers used across the app. They build dialogs that differ by API level, turn request
 * failures into numeric codes and those codes into message strings, and resolve URIs to paths.
 * They also filter keyed items by key, launch gallery and camera intents, fire ad-stat pings, open
 * URLs and download an image from candidate URLs. The download methods chain downward:
 * downloadImage supplies a progress id to downloadImageWithFallback, which parses the URL list and
 * hands it to downloadFirstImage. A static context set by setAppContext stands in when a download
 * gets no context.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.ss.android.common.monitor.MonitorUtils;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkType;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.ProgressListener;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.newmedia.app.AppLinkHandler;
import com.ss.android.newmedia.data.ImageInfo;
import com.ss.android.newmedia.data.ImageUrl;
import com.ss.android.sdk.model.KeyedItem;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

public class AppUtil
{

    /**
     * Fallback context for downloadFirstImage when a caller passes null; it stays null until
     * setAppContext runs.
     */
    private static Context appContext = null;

    public AppUtil()
    {
    }

    /**
     * On API 11 and above the dialog comes from ProgressDialogFactory with the dark flag. Older
     * versions ignore the flag and build a plain ProgressDialog.
     */
    public static ProgressDialog createProgressDialog(Context context, boolean dark)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            return ProgressDialogFactory.create(context, dark);
        else
            return new ProgressDialog(context);
    }

    /**
     * Maps codes from classifyError to message resources. Code 18 and any unlisted value fall to
     * the unknown-error message. For example, 19 gives service unavailable and 12 gives no
     * connections.
     */
    public static int getErrorMessageRes(int errorCode)
    {
        int messageRes;
        switch (errorCode)
        {
        default:
            messageRes = R.string.ss_error_unknown;
            break;

        case 15:
            messageRes = R.string.ss_error_network_error;
            break;

        case 13:
            messageRes = R.string.ss_error_connect_timeout;
            break;

        case 14:
            messageRes = R.string.ss_error_network_timeout;
            break;

        case 16:
            messageRes = R.string.ss_error_server_error;
            break;

        case 17:
            messageRes = R.string.ss_error_api_error;
            break;

        case 19:
            messageRes = R.string.ss_error_service_unavailable;
            break;

        case 12:
            messageRes = R.string.ss_error_no_connections;
            break;
        }
        return messageRes;
    }

    /**
     * Order matters. ConnectTimeoutException, SocketTimeoutException and SocketException are all
     * IOException subclasses, so they must be tested before the IOException branch, which leaves
     * HttpResponseException, another IOException, to its own branch. Codes: 13
     * connect timeout, 14 read timeout, 15 network, 16 server, 19 HTTP 503, 18 anything else.
     */
    public static int classifyError(Context context, Throwable throwable)
    {
        int code;
        if (throwable instanceof ConnectTimeoutException)
            code = 13;
        else
        if (throwable instanceof SocketTimeoutException)
            code = 14;
        else
        if (throwable instanceof SocketException)
        {
            code = 15;
            Logger.debug("AppUtil", "api socket exception: " + throwable);
        } else
        if (throwable instanceof IOException && !(throwable instanceof HttpResponseException))
        {
            code = 15;
            Logger.debug("AppUtil", "api io exception: " + throwable);
        } else
        if (throwable instanceof HttpResponseException)
        {
            // A 503 is split out as 19 so it gets its own service-unavailable message; any other
            // HTTP status becomes 16.
            if (((HttpResponseException)throwable).getStatusCode() == 503)
                code = 19;
            else
                code = 16;
            Logger.error("AppUtil", "server error: " + throwable);
        } else
        {
            code = 18;
            Logger.error("AppUtil", "api exception: " + throwable);
        }
        // network errors without any connection are reported as "no connection"
        if (context != null && (code == 15 || code == 14) && !NetworkUtils.isNetworkAvailable(context))
            code = 12;
        // Example: a SocketTimeoutException first gets 14; if the device has no network, that
        // becomes 12.
        return code;
    }

    /**
     * Same version split as createProgressDialog: CompatAlertDialogBuilder with the dark flag on
     * API 11 and above, the stock builder otherwise.
     */
    public static android.app.AlertDialog.Builder createAlertDialogBuilder(Context context, boolean dark)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            return new CompatAlertDialogBuilder(context, dark);
        else
            return new android.app.AlertDialog.Builder(context);
    }

    /**
     * A null URI gives null. File URIs and URIs with no scheme give their path, and http URIs give
     * the whole string. Content URIs are queried for the media DATA column. Any other scheme gives
     * null.
     */
    public static String getPathFromUri(Context context, Uri uri)
    {
        if (uri == null)
            return null;
        String scheme = uri.getScheme();
        if (StringUtils.isEmpty(scheme) || "file".equals(scheme))
            return uri.getPath();
        if ("http".equals(scheme))
            return uri.toString();
        if (!"content".equals(scheme))
            return null;
        String as[] = new String[] {
            MediaStore.MediaColumns.DATA
        };
        Cursor cursor = null;
        // Any query failure is swallowed and ends in null, including a missing DATA column. The
        // finally block closes the cursor on every route, including the early return of the found
        // path.
        try
        {
            cursor = context.getContentResolver().query(uri, as, null, null, null);
            // Only the first row is read; an empty cursor falls through to null.
            if (cursor != null && cursor.moveToNext())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
        catch (Exception exception) { }
        finally
        {
            if (cursor != null)
                try
                {
                    cursor.close();
                }
                catch (Exception exception1) { }
        }
        return null;
    }

    /**
     * Returns the newItems whose key is not in existingItems, keeping order, so the first occurrence
     * of a repeated key wins. Never returns null. Example: existing keys {a, b} and new keys [b,
     * c, c, d] give [c, d].
     */
    public static List mergeNewItems(List existingItems, List newItems)
    {
        ArrayList arraylist = new ArrayList();
        if (newItems != null && !newItems.isEmpty())
        {
            List existing;
            if (existingItems == null)
                existing = new ArrayList();
            else
                existing = existingItems;
            // Only key membership matters, so every map entry shares this one placeholder value.
            Object marker = new Object();
            HashMap hashmap = new HashMap();
            Iterator iterator1 = existing.iterator();
            while (iterator1.hasNext())
                hashmap.put(((KeyedItem)iterator1.next()).key, marker);
            Iterator iterator = newItems.iterator();
            while (iterator.hasNext())
            {
                KeyedItem item = (KeyedItem)iterator.next();
                if (!hashmap.containsKey(item.key))
                {
                    // Recording the key here is what drops later repeats within newItems itself,
                    // not only keys already in existingItems.
                    hashmap.put(item.key, marker);
                    arraylist.add(item);
                }
            }
        }
        return arraylist;
    }

    /**
     * Without mounted external storage, this shows a toast and launches nothing. The result goes
     * to the fragment when one is given, otherwise to the activity, under requestCode. If starting
     * the image GET_CONTENT intent throws, the user gets a no-gallery toast instead.
     */
    public static void pickImageFromGallery(Activity activity, Fragment fragment, int requestCode)
    {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            ToastUtils.showToast(activity, R.string.photo_error_no_sdcard);
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try
        {
            if (fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                activity.startActivityForResult(intent, requestCode);
        }
        catch (Exception exception)
        {
            ToastUtils.showToast(activity, R.string.photo_error_no_gallery);
        }
    }

    /**
     * Uses the same storage check and fragment-or-activity routing as pickImageFromGallery. It
     * creates dirPath when missing and passes dirPath/fileName as EXTRA_OUTPUT, so the capture is
     * written to that file. If the launch throws, the user gets a no-camera toast.
     */
    public static void captureImage(Activity activity, Fragment fragment, int requestCode, String dirPath, String fileName)
    {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            ToastUtils.showToast(activity, R.string.photo_error_no_sdcard);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir, fileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try
        {
            if (fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                activity.startActivityForResult(intent, requestCode);
        }
        catch (Exception exception)
        {
            ToastUtils.showToast(activity, R.string.photo_error_no_camera);
        }
    }

    /**
     * Kept for the null-context fallback in downloadFirstImage.
     */
    public static void setAppContext(Context context)
    {
        appContext = context;
    }

    /**
     * The ping is started on an AdsStatsTask only with a non-null context, an available network
     * and a non-empty URL; otherwise nothing happens. It returns at once and nothing is reported
     * back.
     */
    public static void sendAdsStatsAsync(String url, Context context)
    {
        if (context != null && NetworkUtils.isNetworkAvailable(context) && !StringUtils.isEmpty(url))
            (new AdsStatsTask()).execute(new String[] {
                url
            });
    }

    public static void openUrl(String url, String title, Context context, boolean flag)
    {
        openUrlWithFallback(url, title, context, flag, null, null);
    }

    /**
     * Before API 9, AppLinkHandler is skipped. Otherwise it gets the first chance, and the generic
     * ACTION_VIEW intent is used only when tryOpen returns false. A failure to start that
     * activity, such as no handler for the URI, is swallowed.
     */
    public static void openUrlWithFallback(String url, String title, Context context, boolean flag, String mimeType, List headers)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD || !AppLinkHandler.tryOpen(url, title, flag, context, mimeType, headers))
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }
            catch (Exception exception) { }
        }
    }

    /**
     * Walks the candidates in order. Null entries and empty URLs are skipped without counting, and
     * the fourth counted URL returns false, so at most three are fetched. A false result from
     * downloadFile ends the method, reporting status 1 unless the checker reports cancellation. A
     * success records stats and returns true. SocketException, SocketTimeoutException and
     * HttpResponseException move on to the next URL. Any other throwable is rethrown after being
     * reported.
     */
    public static boolean downloadFirstImage(Context context, int maxLength, String plainUrl, List imageUrls, String fileDir, String tempDir, String fileName, ProgressListener progressListener, 
            String progressId, CancelChecker checker) throws Exception
    {
        if (imageUrls == null || imageUrls.isEmpty())
            return false;
        if (context == null)
            context = appContext;
        int tries = 0;
        Iterator iterator = imageUrls.iterator();
        while (iterator.hasNext())
        {
            ImageUrl imageUrl = (ImageUrl)iterator.next();
            if (imageUrl == null)
                continue;
            String url = imageUrl.url;
            if (StringUtils.isEmpty(url))
                continue;
            // Example: for [null, "", a, b, c, d] where a, b and c fail with socket errors, d
            // makes tries 4 and the method returns false without fetching it.
            tries++;
            if (tries > 3)
                return false;
            if (Logger.isDebug())
                Logger.debug("AppUtil", "try image: " + plainUrl + " " + url);
            // These one-element arrays let downloadFile hand back an address and a file size
            // beside its boolean. Both are read afterwards for the monitoring reports.
            String addrHolder[] = new String[1];
            int fileSizeHolder[] = new int[1];
            long startTime = System.currentTimeMillis();
            try
            {
                // With a context and no network, the attempt ends before any request is made.
                if (context != null && !NetworkUtils.isNetworkAvailable(context))
                    return false;
                boolean downloaded = NetworkUtils.downloadFile(maxLength, url, fileDir, tempDir, fileName, progressListener, progressId, checker, imageUrl.headers, addrHolder, fileSizeHolder);
                long duration = System.currentTimeMillis() - startTime;
                if (!downloaded)
                {
                    if (checker != null && checker.isCancelled())
                        return downloaded;
                    MonitorUtils.reportImage(url, duration, fileSizeHolder[0], 1, addrHolder[0]);
                    return downloaded;
                }
                try
                {
                    File file = new File(fileDir, fileName);
                    if (file.isFile())
                    {
                        long length = file.length();
                        if (length > 0L)
                        {
                            // Adds to the app-wide count of downloaded image bytes. A missing or
                            // empty file is not counted, and any error in this block is ignored so
                            // the success still stands.
                            AppRuntime.downloadedImageBytes.addAndGet(length);
                            // Falls back to the file length when no size was reported. The bound
                            // keeps the int cast from overflowing: a 2,500,000,000-byte file
                            // leaves fileSizeHolder[0] as it was.
                            if (fileSizeHolder[0] <= 0 && length < Integer.MAX_VALUE)
                                fileSizeHolder[0] = (int)length;
                        }
                    }
                }
                catch (Exception exception) { }
                MonitorUtils.reportImage(url, duration, fileSizeHolder[0], 200, addrHolder[0]);
                MonitorUtils.recordSuccess();
                // sample the network type for about 30% of successful downloads
                if (context != null && (new Random()).nextInt(10) < 3)
                {
                    int type = NetworkUtils.getNetworkType(context).getValue();
                    // A network type value of 0 is not reported.
                    if (type != 0)
                        MonitorUtils.reportNetworkTime(url, type, duration);
                }
                return downloaded;
            }
            catch (Throwable throwable)
            {
                long duration = System.currentTimeMillis() - startTime;
                // Every failure is reported before the retry decision, so rethrown errors are
                // recorded too.
                int code = NetworkUtils.toErrorCode(throwable);
                MonitorUtils.reportImage(url, duration, fileSizeHolder[0], code, addrHolder[0]);
                if (!(throwable instanceof SocketException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof HttpResponseException))
                    throw throwable;
                // Without a context, even a retryable failure ends the method with false.
                if (context == null)
                    return false;
                MonitorUtils.recordFailure();
                // Losing the network partway ends the method with false instead of trying the
                // remaining URLs.
                if (!NetworkUtils.isNetworkAvailable(context))
                    return false;
                NetworkType networktype = NetworkUtils.getNetworkType(context);
                int networkTypeValue;
                // A null or NONE network type is reported as 0.
                if (networktype != null && networktype != NetworkType.NONE)
                    networkTypeValue = networktype.getValue();
                else
                    networkTypeValue = 0;
                MonitorUtils.reportEvent(context, "image", "fail", url, networkTypeValue, code, true);
                Logger.debug("AppUtil", "failed to load image: " + url + " " + throwable);
            }
        }
        return false;
    }

    /**
     * ImageInfo.parseUrlList turns plainUrl and urlListJson into the ImageUrl candidates; any
     * exception that downloadFirstImage rethrows reaches the caller unchanged.
     */
    public static boolean downloadImageWithFallback(Context context, int maxLength, String plainUrl, String urlListJson, String fileDir, String tempDir, String fileName, ProgressListener progressListener, 
            String progressId, CancelChecker checker) throws Exception
    {
        return downloadFirstImage(context, maxLength, plainUrl, ImageInfo.parseUrlList(plainUrl, urlListJson), fileDir, tempDir, fileName, progressListener, progressId, checker);
    }

    /**
     * Entry point for callers without their own progress id; it adds nothing beyond that default.
     */
    public static boolean downloadImage(Context context, int maxLength, String plainUrl, String urlListJson, String fileDir, String tempDir, String fileName, ProgressListener progressListener, CancelChecker checker) throws Exception
    {
        // fileName also serves as the progress id.
        return downloadImageWithFallback(context, maxLength, plainUrl, urlListJson, fileDir, tempDir, fileName, progressListener, fileName, checker);
    }
}
