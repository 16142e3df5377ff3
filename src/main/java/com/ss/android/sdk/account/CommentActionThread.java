package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.model.CommentItem;

public class CommentActionThread extends Thread {
    private final PendingRequest comment;
    private final Handler handler;
    private final long groupId;
    private final Context appContext;

    public CommentActionThread(Context context, Handler handler, String act, CommentItem mItems,
                               long groupId) {
        super("CommentActionThread");
        this.appContext = context.getApplicationContext();
        this.handler = handler;
        WeakReference item = new WeakReference(mItems);
        this.comment = new PendingRequest(act, mItems.id, item);
        this.groupId = groupId;
    }

    @Override
    public void run() {
        int errorCode = 18;
        try {
            if (!StringUtils.isEmpty(comment.key)) {
                List params = new ArrayList();
                params.add(new BasicNameValuePair("comment_id", String.valueOf(comment.ticket)));
                params.add(new BasicNameValuePair("action", comment.key));
                if (groupId > 0) {
                    params.add(new BasicNameValuePair("group_id", String.valueOf(groupId)));
                }
                String response = NetworkUtils.postForm(8192, "http://api.example/2/data/comment_action/", params);
                if (response != null && response.length() != 0) {
                    JSONObject json = new JSONObject(response);
                    String message = json.getString("message");
                    comment.isDigg = "success".equals(message);
                    if (!comment.isDigg) {
                        Logger.debug("netclient", "comment_action error: " + response);
                    } else {
                        comment.action = json.optString("action_exist");
                        if (!StringUtils.isEmpty(comment.action)) {
                            comment.isDigg = false;
                        }
                        comment.diggCountDelta = json.optInt("digg_count", -1);
                        comment.buryCountDelta = json.optInt("bury_count", -1);
                        comment.topOffset = json.optInt("user_digg", -1);
                        comment.offset = json.optInt("user_bury", -1);
                        if (handler != null) {
                            Message msg = handler.obtainMessage(1011, comment);
                            handler.sendMessage(msg);
                        }
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            errorCode = AppUtil.classifyError(appContext, t);
        }
        if (handler != null) {
            comment.position = errorCode;
            Message msg = handler.obtainMessage(1012, comment);
            handler.sendMessage(msg);
        }
    }
}
