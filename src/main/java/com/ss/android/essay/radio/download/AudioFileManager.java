/*
 * Keeps a local cache of audio files for EssayItems and downloads them on a background thread.
 * Callers enqueue items into downloadQueue, and runDownloadLoop, run by a DownloadWorker from
 * startDownloads, takes them one at a time. It fetches each file into the external or internal
 * root through downloadItem and posts each success through the main-looper handler to the
 * listeners. downloadQueue is also the monitor the worker waits on, woken by enqueue and
 * tryResume. A separate cachedList, sorted by cursor descending, tracks the player's items and
 * which were reported, while CacheCleaner uses the count, trim and pending-download methods.
 */
package com.ss.android.essay.radio.download;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;

import com.ss.android.common.network.CallbackList;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.NetworkType;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.stats.EventAgent;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.essay.radio.AudioItemComparator;
import com.ss.android.essay.radio.model.EssayItem;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.query.EssayQueryThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AudioFileManager implements WeakHandlerCallback {

    /**
     * Created by the first getInstance call; later calls return it and ignore their context.
     */
    private static AudioFileManager instance;

    /**
     * EssayItems waiting for download; all access locks on this list, and enqueue and tryResume
     * notify it to wake the download loop.
     */
    private LinkedList downloadQueue = new LinkedList();

    /**
     * Items known to the player, kept sorted by cursor descending by addToCache; guarded by its
     * own monitor, separate from downloadQueue.
     */
    private List cachedList = new ArrayList();

    /**
     * Called from handleMessage on the main thread after each successful download.
     */
    private CallbackList listeners = new CallbackList();

    /**
     * Read under lock at the top of every loop pass; true makes runDownloadLoop return.
     */
    private boolean stopped = false;

    /**
     * Passed to every NetworkUtils.downloadFile call made by downloadItem.
     */
    private CancelChecker downloader;

    private Object lock = new Object();

    /**
     * Cache roots ending in '/', filled by prepareDirs; each item lives in a subdirectory named id
     * % 100 under them. Package-private so CacheCleaner can check them.
     */
    String externalPath;
    String internalPath;
    Context context;

    /**
     * True means the off-Wi-Fi pause after a download waits; tryResume sets it false so a resume
     * arriving before the pause is not lost, and the loop sets it back to true afterwards.
     */
    private boolean skipWait = true;

    /**
     * Bound to the main looper so listener callbacks run on the UI thread rather than the worker.
     */
    private WeakHandler handler =
            new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Default roots are set here, so getLocalPath and the file-path getters work before anything
     * is enqueued.
     */
    private AudioFileManager(Context context) {
        this.context = context;
        downloader = new CancelChecker();
        prepareDirs();
    }

    /**
     * Walks one level of subdirectories under dirPath and counts entries ending in .dat; any other
     * entry in a subdirectory is deleted along the way. A missing dirPath, or a top-level entry
     * that is a file, lists as null and adds nothing.
     */
    private int countCachedFiles(String dirPath) {
        File dir = new File(dirPath);
        int count = 0;
        String subs[] = dir.list();
        if (subs != null && subs.length > 0) {
            int size = subs.length;
            for (int i = 0; i < size; ++i) {
                String subPath = dirPath + '/' + subs[i];
                dir = new File(subPath);
                String cur[] = dir.list();
                if (cur != null && cur.length > 0) {
                    int num = cur.length;
                    for (int j = 0; j < num; ++j) {
                        if (cur[j] != null
                                && (cur[j].endsWith(".dat"))) {
                            count += 1;
                        } else {
                            dir = new File(subPath + '/' + cur[j]);
                            dir.delete();
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * an Activity.
     */
    public static AudioFileManager getInstance(Context context) {
        if (null == instance) {
            instance = new AudioFileManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each list is cleared under its own monitor, as the other methods lock them; no waiting
     * thread is notified.
     */
    final void clearAll() {
        synchronized (this.cachedList) {
            this.cachedList.clear();
        }
        synchronized (this.downloadQueue) {
            this.downloadQueue.clear();
        }
    }

    /**
     * Sums .dat files in both roots; counting also deletes non-.dat entries found in the
     * subdirectories.
     */
    final int getCacheCount() {
        int count = this.countCachedFiles(this.externalPath) +
                this.countCachedFiles(this.internalPath);
        return count;
    }

    /**
     * Deletes cached files for items returned by queryReadItems until trimNum items have lost at
     * least one file; an item with copies in both roots counts once. Example: trimNum 3 and a
     * first page of 3 items where only 2 have files leaves trimNum 1, so the next page asks for 1
     * item starting at the last cursor plus one.
     */
    void trimCache(int trimNum) {
        EssayDatabase database = EssayDatabase.getInstance(this.context);
        long old = database.queryMaxCursor();
        long max = 0L;
        List items = null;
        int size;
        // Paging starts at cursor 0 and advances past the last cursor of each page. It ends once
        // trimNum files are gone, on an empty page, or past the database maximum read before the
        // loop.
        do {
            if ((items = database.queryReadItems(max, trimNum)) != null &&
                    items.size() > 0) {
                String path;
                File f;
                boolean deleted;
                size = items.size();
                for (int i = 0; i < size; ++i) {
                    EssayItem e = (EssayItem) items.get(i);
                    if (null == e) {
                        continue;
                    }
                    deleted = false;
                    path = getExternalFilePath(e.itemId);
                    f = new File(path);
                    if (f.exists()) {
                        deleted |= f.delete();
                    }
                    path = getInternalFilePath(e.itemId);
                    f = new File(path);
                    if (f.exists()) {
                        deleted |= f.delete();
                    }
                    if (deleted) {
                        trimNum -= 1;
                        if (trimNum <= 0) {
                            break;
                        }
                    }
                }
            } else {
                break;
            }
            // Also reached after the inner break; the while test then ends the loop because
            // trimNum is 0.
            max = ((EssayItem) items.get(size - 1)).cursor + 1;
        } while (trimNum > 0 && max <= old);
    }

    /**
     * Subdirectory for an id, with no trailing slash: id 1207 goes under root + "7".
     */
    private String getExternalPathFor(final long id) {
        return this.externalPath + String.valueOf(id % 100);
    }

    private String getInternalPathFor(final long id) {
        return this.internalPath + String.valueOf(id % 100);
    }

    /**
     * The .dat suffix is what countCachedFiles counts as a cached file.
     */
    private String getFileName(final long id) {
        return id + ".dat";
    }

    /**
     * Sets default roots when empty: external under Android/data/<package>/cache/audio/ on
     * external storage, internal under the app cache dir. The external dir is only created while
     * storage is mounted. Returns true when the internal dir exists or was created, or when it
     * could not be created but the external dir is ready; enqueue drops items on false.
     */
    private boolean prepareDirs() {
        boolean inMounted = false;
        boolean result = false;
        if (StringUtils.isEmpty(this.externalPath)) {
            this.externalPath =
                    Environment.getExternalStorageDirectory().getPath() +
                            "/Android/data/" + context.getPackageName() +
                            "/cache/audio/";
        }
        if (StringUtils.isEmpty(this.internalPath)) {
            this.internalPath = context.getCacheDir().getPath() + "/audio/";
        }
        if ("mounted".equals(Environment.getExternalStorageState()) &&
                !StringUtils.isEmpty(this.externalPath)) {
            File d = new File(this.externalPath);
            if (!d.exists()) {
                inMounted = d.mkdirs();
            } else {
                inMounted = true;
            }
        }
        File d = new File(this.internalPath);
        if (!d.exists()) {
            if (d.mkdirs() || inMounted) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Tries each non-empty URL from parseUrlList in order, giving downloadFile both roots and the
     * id-based name, and stops at the first success. A success records an analytics event and
     * stores in the database, keyed by cursor, whether it came over Wi-Fi. Returns false when
     * there are no URLs or every attempt fails.
     */
    private boolean downloadItem(EssayItem e) throws Exception {
        if (Logger.isDebug()) {
            Logger.debug("AudioFileManager", "download content:" + e.content);
        }
        String[] urlList = e.parseUrlList();
        boolean result = false;
        int count = urlList == null ? 0 : urlList.length;
        String ePath = getExternalPathFor(e.itemId);
        String iPath = getInternalPathFor(e.itemId);
        String name = getFileName(e.itemId);
        String currentUrl = "";
        File f;
        if ((StringUtils.isEmpty(ePath) && StringUtils.isEmpty(iPath)) ||
                StringUtils.isEmpty(name)) {
            return result;
        }
        try {
            for (int i = 0; i < count; ++i) {
                if (StringUtils.isEmpty(urlList[i])) {
                    continue;
                }
                // Any existing copy in either root is removed before each attempt, so every
                // attempt starts with no file at that name.
                f = new File(ePath + '/' + name);
                if (f.exists()) {
                    f.delete();
                }
                f = new File(iPath + '/' + name);
                if (f.exists()) {
                    f.delete();
                }
                currentUrl = urlList[i];
                result = NetworkUtils.downloadFile(-1, urlList[i], ePath, iPath, name, null, String.valueOf(e.itemId), downloader, null, null, null);
                if (Logger.isDebug()) {
                    Logger.debug("AudioFileManager", "download url:" + urlList[i] + ":" + result);
                }
                if (result) {
                    if (NetworkUtils.isWifi(this.context)) {
                        recordEvent("download_with_wifi");
                        e.isWifiDownload = true;
                        EssayDatabase.getInstance(context).setWifiDownload(e.cursor, true);
                    } else {
                        recordEvent("download_without_wifi");
                        e.isWifiDownload = false;
                        EssayDatabase.getInstance(context).setWifiDownload(e.cursor, false);
                    }
                    return result;
                }
            }
        } catch (Exception e1) {
            // Before rethrowing, logs audio_fail with the URL being tried, the network type value
            // (0 for none) and the error code, only while a network is available; errors in that
            // logging are ignored so the original exception still propagates.
            int errorCode = NetworkUtils.toErrorCode(e1);
            try {
                if (NetworkUtils.isNetworkAvailable(this.context)) {
                    NetworkType networkType = NetworkUtils.getNetworkType(this.context);
                    int type = (networkType == null || networkType == NetworkType.NONE) ? 0 : networkType.getValue();
                    EventAgent.logEventWithValues(this.context, "umeng", "audio_fail", currentUrl, type, errorCode);
                }
            } catch (Exception e2) {

            }
            throw e1;
        }
        return result;
    }

    /**
     * Analytics failures are swallowed so they cannot fail a download.
     */
    private void recordEvent(final String event) {
        try {
            Analytics.trackEvent(this.context, "player", event);
        } catch (Exception e) {
            // no op
        }
    }

    /**
     * Returns the external file path if that file exists, else the internal one, else an empty
     * string; also empty for id <= 0 or when both roots are empty. The external copy wins when
     * both exist.
     */
    public String getLocalPath(long id) {
        String path = "";
        if (StringUtils.isEmpty(externalPath) && StringUtils.isEmpty(internalPath)
                || id <= 0) {
        } else {
            path = this.getExternalFilePath(id);
            File f = new File(path);
            if (f.exists()) {
                return path;
            }
            path = this.getInternalFilePath(id);
            f = new File(path);
            if (f.exists()) {
                return path;
            }
            path = "";
        }
        return path;
    }

    /**
     * Only items passing filterNew are appended, then the whole list is re-sorted by cursor
     * descending. Returns the added items, or the argument itself when it is null or empty.
     */
    public List addToCache(List newItems) {
        synchronized (cachedList) {
            if (newItems != null && newItems.size() > 0) {
                newItems = filterNew(cachedList, newItems);
                cachedList.addAll(newItems);
                Collections.sort(cachedList, new AudioItemComparator());
            }
            return newItems;
        }
    }

    /**
     * Items whose allowsDuplicate() is true always pass; others pass only if their cursor is in
     * neither oldList nor an earlier new item. Example: old cursors {5} and new {5, 7, 7} give
     * [7]. Never returns null.
     */
    public List filterNew(List oldList, List newList) {
        List filteredList = new ArrayList();
        if (null == newList ||
                newList.isEmpty()) {
            return filteredList;
        }
        if (oldList == null) {
            oldList = new ArrayList();
        }
        HashMap existing = new HashMap();
        Iterator it = oldList.iterator();
        while (it.hasNext()) {
            EssayItem item = (EssayItem) it.next();
            existing.put(item.cursor, item);
        }
        it = newList.iterator();
        while (it.hasNext()) {
            EssayItem item = (EssayItem) it.next();
            if (item.allowsDuplicate()) {
                filteredList.add(item);
            } else {
                long cursor = item.cursor;
                if (!existing.containsKey(cursor)) {
                    existing.put(cursor, item);
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * Each call starts another DownloadWorker thread running runDownloadLoop.
     */
    public void startDownloads() {
        new DownloadWorker(this).start();
    }

    /**
     * Sleeps on downloadQueue while the queue is empty, no path is set, no network is available or
     * as many downloads failed since the last sleep as there are queued items; enqueue and tryResume
     * wake it. A failed or throwing download is put back on the queue. A success is posted to the
     * main thread. Off Wi-Fi, each download is followed by a pause until tryResume.
     */
    final void runDownloadLoop() {
        // Failures since the worker last slept; compared with the queue size so a queue whose
        // items all keep failing puts the loop to sleep instead of spinning. Example: 2 queued
        // items that both fail give failed 2 >= 2, so the loop waits.
        int failed = 0;
        while (true) {
            EssayItem item = null;
            try {
                synchronized (lock) {
                    if (stopped) {
                        break;
                    }
                }
                synchronized (downloadQueue) {
                    if (this.downloadQueue.isEmpty() || failed >= this.downloadQueue.size() ||
                            (StringUtils.isEmpty(externalPath)
                                    && StringUtils.isEmpty(internalPath)) ||
                            !NetworkUtils.isNetworkAvailable(this.context)) {
                        // Reset before sleeping so every queued item gets another try after a
                        // wake-up.
                        failed = 0;
                        this.downloadQueue.wait();
                    } else {
                        item = (EssayItem) this.downloadQueue.removeFirst();
                    }
                }
                // After a wake-up every condition is checked again before an item is taken.
                if (item == null) {
                    continue;
                }
                if (!downloadItem(item)) {
                    // With high true enqueue appends without sorting, so a failed item goes to the
                    // back of the queue.
                    enqueue(item, true);
                    failed++;
                    continue;
                }
                // Listeners get the item on the main thread through handleMessage.
                Message message = this.handler.obtainMessage();
                message.obj = item;
                this.handler.sendMessage(message);
                if (!NetworkUtils.isWifi(this.context)) {
                    // off wifi, wait until a resume is requested before the next download
                    synchronized (downloadQueue) {
                        if (skipWait) {
                            this.downloadQueue.wait();
                        }
                        skipWait = true;
                    }
                }
            } catch (Exception e) {
                // item is still null when the exception came before an item was taken; enqueue
                // ignores null, so nothing is re-queued or counted then.
                enqueue(item, true);
                failed += item == null ? 0 : 1;
                Logger.debug("AudioFileManager", "download audio file error:" + e);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        Iterator iter = listeners.iterator();
        EssayItem item = null;
        while (iter.hasNext()) {
            OnAudioDownloadListener l =
                    (OnAudioDownloadListener) iter.next();
            if (l != null) {
                Object o = msg.obj;
                item = o instanceof EssayItem ?
                        (EssayItem) o
                        : null;
                l.onDownloaded(item);
            }
        }
    }

    public void addListener(OnAudioDownloadListener l) {
        this.listeners.add(l);
    }

    /**
     * Ignored when the cache dirs cannot be prepared, the item is null, its itemId is not
     * positive, or an item with the same cursor is already queued. With high true the item is
     * appended at the tail; otherwise it is appended and the queue re-sorted by cursor descending.
     * Either way the waiting download loop is notified.
     */
    public void enqueue(EssayItem item, boolean high) {
        if (!prepareDirs() ||
                null == item ||
                item.itemId <= 0) {
            return;
        }
        synchronized (downloadQueue) {
            int size = this.downloadQueue.size();
            for (int i = 0; i < size; ++i) {
                EssayItem cur = (EssayItem) this.downloadQueue.get(i);
                if (cur != null && item.cursor == cur.cursor) {
                    return;
                }
            }
            if (high) {
                try {
                    this.downloadQueue.add(item);
                } catch (Exception e) {
                }
            } else {
                this.downloadQueue.add(item);
                Collections.sort(this.downloadQueue, new AudioItemComparator());
            }
            this.downloadQueue.notify();
        }
    }

    /**
     * Empty for itemId <= 0; otherwise root + (id % 100) + '/' + id + ".dat", so 1207 gives root +
     * "7/1207.dat".
     */
    public String getExternalFilePath(long itemId) {
        String path = "";
        return itemId <= 0 ? path :
                getExternalPathFor(itemId) + '/' + getFileName(itemId);
    }

    /**
     * Same layout as getExternalFilePath, under the internal root.
     */
    public String getInternalFilePath(long itemId) {
        String path = "";

        return itemId <= 0 ? path :
                getInternalPathFor(itemId) + '/' + getFileName(itemId);
    }

    /**
     * Acts only when the queue is non-empty and a network is available: clears skipWait and
     * notifies, which ends the off-Wi-Fi pause or, if the loop is not yet paused, lets it skip the
     * next pause. Returns whether it acted.
     */
    public boolean tryResume() {
        synchronized (downloadQueue) {
            if (!this.downloadQueue.isEmpty() &&
                    NetworkUtils.isNetworkAvailable(this.context)) {
                this.skipWait = false;
                this.downloadQueue.notify();
                return true;
            }
        }
        return false;
    }

    /**
     * Runs CacheCleaner on a new thread.
     */
    public void startCleanup() {
        CacheCleaner worker = new CacheCleaner(this);
        worker.start();
    }

    /**
     * Marks the first cached item with this cursor as reported, so takeUnreported will not return
     * it; does nothing if no item matches.
     */
    public void markPlayed(long cursor) {
        int size;
        synchronized (cachedList) {
            size = cachedList.size();
            EssayItem item;
            for (int i = 0; i < size; ++i) {
                item = (EssayItem) cachedList.get(i);
                if (item.cursor == cursor) {
                    item.isReported = true;
                    break;
                }
            }
        }
    }

    /**
     * Returns cached items with itemId > 0 that are not yet reported and marks them reported under
     * the same lock, so each is returned at most once.
     */
    public List takeUnreported() {
        synchronized (cachedList) {
            List list = new ArrayList();
            int size = this.cachedList.size();
            EssayItem item;
            for (int i = 0; i < size; ++i) {
                item = (EssayItem) this.cachedList.get(i);
                if (!item.isReported &&
                        item.itemId > 0) {
                    item.isReported = true;
                    list.add(item);
                }
            }
            return list;
        }
    }

    /**
     * True when every entry is null or has itemId <= 0, e.g. 3 entries that are all invalid bring
     * count to 0.
     */
    public boolean isCacheEmpty() {
        // An empty list also returns true, since count then starts at 0.
        synchronized (cachedList) {
            int size = cachedList.size();
            int count = size;
            for (int i = 0; i < size; i++) {
                EssayItem item = (EssayItem) cachedList.get(i);
                if (item == null || item.itemId <= 0) {
                    --count;
                }
            }
            return count == 0;
        }
    }

    /**
     * Relies on cachedList being sorted by cursor descending: walks from the largest cursor while
     * each next one is exactly one less and returns the lowest cursor of that run. Example: [10,
     * 9, 8, 5] gives 8; a fully consecutive list gives its last cursor; an empty one gives -1.
     */
    public long getContinuousStart() {
        synchronized (cachedList) {
            int size = cachedList.size();
            if (size == 0) {
                return -1L;
            }
            long max = ((EssayItem) cachedList.get(0)).cursor;
            for (int i = 1; i < size; ++i) {
                long cur = ((EssayItem) cachedList.get(i)).cursor;
                if (max == cur + 1) {
                    max = cur;
                } else {
                    return max;
                }
            }
            return ((EssayItem) cachedList.get(size - 1)).cursor;
        }
    }

    /**
     * Calls fetchAudioList with the database's max cursor and a count of 50; only when that
     * returns 0, takes up to 50 items from queryReadItems(-1, 50) and downloads, on the calling
     * thread, each one with no local file. Errors are ignored per item, so one failure does not
     * stop the rest.
     */
    public void loadPendingDownloads() {
        EssayDatabase database = EssayDatabase.getInstance(this.context);
        long max = database.queryMaxCursor();
        List result = new ArrayList();

        if (EssayQueryThread.fetchAudioList(result, this.context, null, max, 50) == 0) {
            List items = database.queryReadItems(-1, 50);
            if (items != null && items.size() > 0) {
                int size = items.size();
                for (int i = 0; i < size; ++i) {
                    EssayItem item = (EssayItem) items.get(i);
                    if (item != null
                            && StringUtils.isEmpty(getLocalPath(item.itemId))) {
                        try {
                            downloadItem(item);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
