/*
 * Runs on its own thread and makes one pass: it sends stored action records first, and goes on to
 * item flags only if every record was confirmed. Both passes page through the database by a moving
 * cursor, send each entry through send, and remove only the confirmed prefix of each page. When
 * the pass ends and the thread was not cancelled, it posts back to the main thread to clear the
 * service's worker and stop the service.
 */
package com.ss.android.newmedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.sdk.ItemType;
import com.ss.android.sdk.account.ItemAction;
import com.ss.android.sdk.account.ItemActionRecord;
import com.ss.android.sdk.action.ItemActionHelper;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the item actions the database holds queued to the server, for BatchActionService: the
 * stored action records, then the items' pending flags. What the server confirms leaves the queue;
 * after a failure the rest waits for the next start. When done, the service stops.
 */
class BatchSyncThread extends Thread {
    /**
     * Rows fetched per database read in both passes.
     */
    static final int PAGE_SIZE = 20;

    final Context context;
    final BatchActionService service;
    /**
     * Volatile because cancel() is called from another thread while the sync loops keep reading
     * it.
     */
    volatile boolean canceled;

    BatchSyncThread(Context context, BatchActionService service) {
        super("BatchSyncThread");
        this.context = context;
        this.service = service;
    }

    void cancel() {
        canceled = true;
    }

    /**
     * Posts one action on an item; true only when the server answers success.
     */
    private boolean send(int action, long itemId, String tag) {
        String name = ItemActionHelper.getActionName(action);
        // Unknown action codes and non-positive item ids fail without a network call.
        if (name == null || itemId <= 0) {
            return false;
        }
        try {
            List params = new ArrayList();
            params.add(new BasicNameValuePair("action", name));
            params.add(new BasicNameValuePair("group_id", String.valueOf(itemId)));
            if (!StringUtils.isEmpty(tag)) {
                params.add(new BasicNameValuePair("tag", tag));
            }
            String response = NetworkUtils.postForm(20480, "http://api.example/2/data/item_action/", params);
            // A missing response, a non-JSON body or any other message counts as failure, and so
            // does any exception caught below.
            return response != null && "success".equals(new JSONObject(response).optString("message"));
        } catch (Exception e) {
            Logger.debug("BatchSyncThread", "send item action error: " + e);
            return false;
        }
    }

    /**
     * Sends the stored action records, oldest first, a page at a time.
     */
    private boolean syncActions(AbsDbHelper dbHelper) {
        long since = 0L;
        while (!canceled) {
            // The next page starts after the timestamp of the last confirmed record, beginning at
            // 0.
            List records = dbHelper.loadActions(since, PAGE_SIZE);
            if (records.isEmpty()) {
                return true;
            }
            List confirmed = new ArrayList();
            for (Object o : records) {
                ItemActionRecord record = (ItemActionRecord) o;
                // The first failure ends the page; for example, if record 7 of 20 fails, only
                // records 1 to 6 are confirmed.
                if (canceled || !send(record.action, record.itemId, null)) {
                    break;
                }
                confirmed.add(record);
                since = record.timestamp;
            }
            // Only the confirmed prefix is deleted, so failed and unsent records stay queued.
            dbHelper.deleteConfirmedActions(confirmed);
            if (confirmed.size() < records.size()) {
                return false;
            }
        }
        // Reached only on cancel, which also skips syncFlags.
        return false;
    }

    /**
     * Sends the pending digg, repin and dislike flags of each item type's rows.
     */
    private void syncFlags(AbsDbHelper dbHelper) {
        for (ItemType type : ItemType.values()) {
            long since = 0L;
            while (!canceled) {
                List items = dbHelper.loadItems(type, since, PAGE_SIZE);
                if (items == null || items.isEmpty()) {
                    break;
                }
                List confirmed = new ArrayList();
                boolean failed = false;
                for (Object o : items) {
                    ItemAction item = (ItemAction) o;
                    // Each set flag sends its own action code, 1/2 for digg, 3/4 for repin and 5/6
                    // for dislike, chosen by the user's state. If digg succeeds but repin fails,
                    // the item is not confirmed, so its digg flag stays pending and is sent again
                    // later.
                    failed = canceled
                            || item.flagDigg && !send(item.userDigg ? 1 : 2, item.itemId, item.tag)
                            || item.flagRepin && !send(item.userRepin ? 3 : 4, item.itemId, item.tag)
                            || item.flagDislike && !send(item.userDislike ? 5 : 6, item.itemId, item.tag);
                    if (failed) {
                        break;
                    }
                    confirmed.add(item);
                    since = item.behotTime;
                }
                dbHelper.clearPendingFlags(type, confirmed);
                // One failure also skips every remaining item type.
                if (failed) {
                    return;
                }
            }
        }
    }

    @Override
    public void run() {
        AppRuntime appData = service.settings;
        // With no settings or database helper, nothing is sent, but the service is still stopped.
        AbsDbHelper dbHelper = appData != null ? appData.getDbHelper() : null;
        if (dbHelper != null && syncActions(dbHelper)) {
            syncFlags(dbHelper);
        }
        if (canceled) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only the current worker clears itself, so a thread that has since replaced it
                // keeps running untouched.
                if (service.worker == BatchSyncThread.this) {
                    service.worker = null;
                    if (!service.destroyed) {
                        service.stopSelf();
                    }
                }
            }
        });
    }
}
