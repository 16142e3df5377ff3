/*
 * Sends one item action on a background thread, optionally reposted to linked platforms, and
 * reports the filled-in ItemActionState to the handler. run builds a form from the action, the
 * item's id and tag, and a comma-joined list of platform keys. It posts the form and copies counts
 * and repost status from the JSON reply into the state. A handled reply goes out as 1005;
 * otherwise the loop may retry on certain exceptions and finally sends 1006 with errorCode set.
 * One state object is shared by every attempt, and nothing is sent when the handler is null.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.BaseItem;
import com.ss.android.sdk.model.PlatformAccount;

public class ItemActionThread extends Thread {
    private final ItemActionState state;
    private final Handler handler;
    private final Context appContext;
    /**
     * The constructor overwrites this value; zero or less makes run skip every attempt and report
     * 1006 with the default code.
     */
    private int retryCount = 1;

    public ItemActionThread(Context appContext, Handler handler, String action, long timestamp,
                            BaseItem item, List platforms, int retryCount) {
        super("ActionThread2");
        this.appContext = appContext.getApplicationContext();
        this.handler = handler;
        this.state = new ItemActionState(action, timestamp, item, platforms);
        this.retryCount = retryCount;
    }

    /**
     * Joins the platform keys of a list of PlatformAccount in order with commas, e.g. accounts x
     * and y give "x,y"; a null or empty list gives an empty string. The loop update clears first
     * after each element, so a comma goes before every element but the first.
     */
    private static String joinPlatforms(List platforms) {
        StringBuilder keys;
        boolean first;
        keys = new StringBuilder();
        first = true;
        if (platforms != null) {
            for (Iterator it = platforms.iterator(); it.hasNext(); first = false) {
                PlatformAccount account = (PlatformAccount) it.next();
                if (!first) {
                    keys.append(',');
                }
                keys.append(account.platform);
            }
        }
        return keys.toString();
    }

    @Override
    public void run() {
        // Default error code; only an exception replaces it, and the last classified error is the
        // one reported in 1006.
        int errorCode = 18;
        int i = 0;
        while (i < retryCount) {
            // An attempt is repeated only when its exception classifies as 13 or 14. For example,
            // retryCount 3 with 13 each time makes three attempts and then reports 13.
            boolean retry = false;
            try {
                if (!StringUtils.isEmpty(state.action)) {
                    List params = new ArrayList();
                    params.add(new BasicNameValuePair("action", state.action));
                    params.add(new BasicNameValuePair("group_id", String.valueOf(state.item.itemId)));
                    String tag = state.item.tag;
                    if (!StringUtils.isEmpty(tag)) {
                        params.add(new BasicNameValuePair("tag", tag));
                    }
                    // A non-empty key list adds the platform field and switches reply handling to
                    // repost mode.
                    String platformKeys = joinPlatforms(state.platforms);
                    boolean repost = false;
                    if (!StringUtils.isEmpty(platformKeys)) {
                        params.add(new BasicNameValuePair("platform", platformKeys));
                        repost = true;
                    }
                    String response = NetworkUtils.postForm(20480, "http://api.example/2/data/item_action/", params);
                    if (response != null && response.length() != 0) {
                        JSONObject json = new JSONObject(response);
                        String message = json.getString("message");
                        // The action counts as succeeded once a reply parses, unless action_exist
                        // is non-empty; in repost mode the flag stays set even when the message is
                        // not success.
                        state.succeeded = true;
                        state.actionExist = json.optString("action_exist");
                        if (!StringUtils.isEmpty(state.actionExist)) {
                            state.succeeded = false;
                        }
                        state.diggCount = json.optInt("digg_count", -1);
                        state.buryCount = json.optInt("bury_count", -1);
                        state.repinCount = json.optInt("repin_count", -1);
                        state.commentCount = json.optInt("comment_count", -1);
                        // In repost mode 1005 is sent whatever the message says, and
                        // repostSucceeded records whether it was success; without a repost only a
                        // success message reaches here.
                        if (repost || "success".equals(message)) {
                            if (repost) {
                                state.repostSucceeded = "success".equals(message);
                                if (state.repostSucceeded) {
                                    // expiredPlatform stays null when the reply lacks it.
                                    state.expiredPlatform = json.optString("expired_platform", null);
                                } else {
                                    // Default repost error, raised to 105 when the reply's data
                                    // names session_expired.
                                    state.repostErrorCode = 18;
                                    Logger.debug("netclient", "item_action repost error: " + response);
                                    JSONObject data = json.optJSONObject("data");
                                    if (data != null && "session_expired".equals(data.optString("name"))) {
                                        state.repostErrorCode = 105;
                                    }
                                }
                            }
                            if (handler != null) {
                                Message msg = handler.obtainMessage(1005, state);
                                handler.sendMessage(msg);
                            }
                            return;
                        }
                        // A non-repost reply without success falls through to 1006 with the
                        // default code, and the loop does not retry it.
                        state.succeeded = false;
                    }
                }
            } catch (Throwable t) {
                errorCode = AppUtil.classifyError(appContext, t);
                // Only these two classified errors mark the attempt for another try, up to
                // retryCount attempts in total.
                if (errorCode == 13 || errorCode == 14) {
                    retry = true;
                }
            }
            if (!retry) {
                break;
            }
            i++;
        }
        if (handler != null) {
            state.errorCode = errorCode;
            Message msg = handler.obtainMessage(1006, state);
            handler.sendMessage(msg);
        }
    }
}
