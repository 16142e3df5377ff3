package com.ss.android.sdk.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.newmedia.AbsDbHelper;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.sdk.BaseItem;
import com.ss.android.sdk.account.ItemActionState;
import com.ss.android.sdk.account.ItemActionThread;

import java.util.List;

/**
 * Sends the user's actions on items to the server.
 */
public class ItemActionHelper {
    /**
     * The server's name of each action code; codes 1-6 are the ones AbsDbHelper keeps queued.
     */
    public static final String[] ACTION_NAMES = {
            null, "digg", "bury", "repin", "unrepin", "dislike", "undislike", null, "read"
    };

    final Context context;
    final AppRuntime appData;

    public ItemActionHelper(Context context, AppRuntime appData, Object owner, Object listener) {
        this.context = context.getApplicationContext();
        this.appData = appData;
    }

    /**
     * Gives the server's name of an action code, or null for a code it has none for.
     */
    public static String getActionName(int action) {
        return action > 0 && action < ACTION_NAMES.length ? ACTION_NAMES[action] : null;
    }

    /**
     * Reports action on item with the given platforms; retries up to retryCount times. The action
     * waits in the app's database (AbsDbHelper) until the server confirms it, when it leaves the
     * queue and, with refreshCounts, the item's counters the server answers are stored.
     */
    public void sendItemAction(int action, BaseItem item, List platforms, boolean refreshCounts, int retryCount) {
        String name = getActionName(action);
        if (item == null || name == null) {
            return;
        }
        long time = System.currentTimeMillis();
        AbsDbHelper dbHelper = appData != null ? appData.getDbHelper() : null;
        if (dbHelper != null) {
            dbHelper.enqueueItemAction(action, time, item);
        }
        new ItemActionThread(context, new ResultHandler(dbHelper, action, refreshCounts), name, time,
                item, platforms, retryCount).start();
    }

    /**
     * Takes the thread's answer on the main thread: 1005 confirmed, 1006 failed (the action stays
     * queued for BatchSyncThread).
     */
    static class ResultHandler extends Handler {
        final AbsDbHelper dbHelper;
        final int action;
        final boolean refreshCounts;

        ResultHandler(AbsDbHelper dbHelper, int action, boolean refreshCounts) {
            super(Looper.getMainLooper());
            this.dbHelper = dbHelper;
            this.action = action;
            this.refreshCounts = refreshCounts;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1005 || !(msg.obj instanceof ItemActionState)) {
                return;
            }
            ItemActionState state = (ItemActionState) msg.obj;
            if (state.diggCount >= 0) {
                state.item.diggCount = state.diggCount;
            }
            if (state.buryCount >= 0) {
                state.item.buryCount = state.buryCount;
            }
            if (state.repinCount >= 0) {
                state.item.repinCount = state.repinCount;
            }
            if (state.commentCount >= 0) {
                state.item.commentCount = state.commentCount;
            }
            if (dbHelper != null) {
                dbHelper.saveItemAction(action, state.timestamp, state.item, refreshCounts);
            }
        }
    }
}
