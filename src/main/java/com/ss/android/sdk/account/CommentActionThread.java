/*
 * Sends one comment action to the server on a background thread and reports back through the given
 * Handler. The constructor packs the action, the comment id and a weak reference to the comment
 * into a PendingRequest. run posts a form, copies the JSON reply into that same request object and
 * sends it as the message obj: what 1011 on a success reply, and 1012 with errorCode set on any
 * other outcome. Nothing is sent when the handler is null.
 */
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
    private final PendingRequest request;
    private final Handler handler;
    private final long groupId;
    private final Context appContext;

    public CommentActionThread(Context context, Handler handler, String action, CommentItem comment,
                               long groupId) {
        super("CommentActionThread");
        // Only the application context is stored, so the thread does not hold the caller's context
        // while the request runs.
        this.appContext = context.getApplicationContext();
        this.handler = handler;
        // The comment is reached only through a weak reference, so this thread does not keep it
        // reachable; the id is copied because the request uses only the id.
        this.request = new PendingRequest(action, comment.id, new WeakReference(comment));
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // Default error code, reported unchanged when the action is empty, the reply is empty or
        // the message is not success; only a thrown exception replaces it.
        int errorCode = 18;
        try {
            if (!StringUtils.isEmpty(request.action)) {
                List params = new ArrayList();
                params.add(new BasicNameValuePair("comment_id", String.valueOf(request.commentId)));
                params.add(new BasicNameValuePair("action", request.action));
                // A group id of zero or less is left out of the form.
                if (groupId > 0) {
                    params.add(new BasicNameValuePair("group_id", String.valueOf(groupId)));
                }
                String response = NetworkUtils.postForm(8192, "http://api.example/2/data/comment_action/", params);
                if (response != null && response.length() != 0) {
                    JSONObject json = new JSONObject(response);
                    // getString throws when message is missing; that lands in the catch and yields
                    // a classified error code.
                    String message = json.getString("message");
                    request.succeeded = "success".equals(message);
                    if (!request.succeeded) {
                        Logger.debug("netclient", "comment_action error: " + response);
                    } else {
                        // A non-empty action_exist clears succeeded, but the reply still goes out
                        // as 1011 with the counts below.
                        request.actionExist = json.optString("action_exist");
                        if (!StringUtils.isEmpty(request.actionExist)) {
                            request.succeeded = false;
                        }
                        // Each count is -1 when the reply omits it.
                        request.diggCount = json.optInt("digg_count", -1);
                        request.buryCount = json.optInt("bury_count", -1);
                        request.userDigg = json.optInt("user_digg", -1);
                        request.userBury = json.optInt("user_bury", -1);
                        if (handler != null) {
                            Message msg = handler.obtainMessage(1011, request);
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
            request.errorCode = errorCode;
            Message msg = handler.obtainMessage(1012, request);
            handler.sendMessage(msg);
        }
    }
}
