/*
 * Fetches one page of comments over HTTP on a background thread and reports back through a
 * Handler. run calls loadComments, which builds the query URL from the CommentQuery, parses the
 * JSON reply into Comment objects and writes results or an error code into that same request
 * object. The Handler then gets message 1003 on success or 1004 on failure, with the request as
 * the message object, so the receiver reads results from it.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.model.Comment;
import com.ss.android.sdk.model.CommentQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLoader extends Thread {
    final Context appContext;
    final CommentQuery request;
    final Handler handler;
    
    public CommentLoader(Context context, Handler handler, CommentQuery request) {
        this.handler = handler;
        // Keeps the application context rather than the passed one, so the thread does not hold on
        // to an Activity.
        this.appContext = context.getApplicationContext();
        this.request = request;
    }
    
    @Override
    public void run() {
        // Runs off the main thread; handler must be non-null and delivers the result on its own
        // thread.
        boolean success = loadComments(appContext, request);
        Message msg;
        if (success)
            msg = handler.obtainMessage(1003, request);
        else
            msg = handler.obtainMessage(1004, request);

        handler.sendMessage(msg);
    }
    
    /**
     * Fills request with the results and returns true on success. On failure it sets request.errorCode
     * and returns false. Any Throwable, including a missing "message" or other JSON error, is
     * caught and classified.
     */
    public static boolean loadComments(Context context, CommentQuery request) {
        int errorCode;
        try {
            // error code reported when the response is empty or not successful
            errorCode = 18;
            String url = request.essay ? "http://comments.example/2/data/get_essay_comments/" : "http://comments.example/2/data/v4/get_comments/";
            StringBuilder sb = new StringBuilder(url);
            sb.append("?count=").append(request.count);
            sb.append("&offset=").append(request.offset);
            sb.append("&group_id=").append(request.groupId);
            
            // request.item must be set; a null item throws and is caught below as a classified
            // error.
            String tag = request.item.tag;
            if (!StringUtils.isEmpty(tag)) {
                sb.append("&tag=").append(Uri.encode(tag));
            }
            
            // Only the non-essay endpoint takes a sort order.
            if (!request.essay) {
                String sort = request.sortByHot ? "hot" : "recent";
                sb.append("&sort=").append(sort);
            }
            
            if (request.withHtml) {
                sb.append("&html=2");
            }
            
            // Only a positive topCommentId is sent; zero or less omits the parameter.
            if (request.topCommentId > 0) {
                sb.append("&top_comment_id=").append(request.topCommentId);
            }
            
            String content = NetworkUtils.get(204800, sb.toString());
            // A null or empty body skips parsing and returns false with the default error code.
            if (content != null && content.length() != 0) {
                JSONObject responseObj = new JSONObject(content);
                String message = responseObj.getString("message");
                if ("success".equals(message)) {
                    // total_number is required; has_more and ban_comment fall back to true and
                    // false when absent.
                    int total = responseObj.getInt("total_number");
                    request.hasMore = responseObj.optBoolean("has_more", true);
                    request.banComment = responseObj.optBoolean("ban_comment", false);
                    JSONArray dataObj = null;
                    // Essay replies wrap both lists in a data object; other replies carry the
                    // comment array directly under data.
                    if (request.essay) {
                        JSONObject data = responseObj.getJSONObject("data");
                        int offset = request.offset;
                        // Top comments are read only for the first page; a malformed top list is
                        // ignored, leaving request.topComments as it was, while recent comments
                        // still load.
                        if (offset == 0) {
                            try {
                                JSONArray topArray = data.optJSONArray("top_comments");
                                if (topArray != null) {
                                    List topList = new ArrayList();
                                    int len = topArray.length();
                                    JSONObject jsonComment = null;
                                    for (int i = 0; i < len; ++i) {
                                        jsonComment = topArray.getJSONObject(i);
                                        Comment comment = new Comment();
                                        comment.parse(jsonComment);
                                        // Comments without a positive group id inherit the
                                        // requested one; the same rule applies to recent comments
                                        // below.
                                        if (comment.groupId <= 0)
                                            comment.groupId = request.groupId;
                                        topList.add(comment);
                                    }
                                    request.topComments = topList;
                                }
                            } catch (JSONException e) {
                                //suppress
                            }
                        }
                        dataObj = data.getJSONArray("recent_comments");
                    } else {
                        dataObj = responseObj.getJSONArray("data");
                    }
                    List list = new ArrayList();
                    int len = dataObj.length();
                    JSONObject jsonComment = null;
                    for (int i = 0; i < len; ++i) {
                        jsonComment = dataObj.getJSONObject(i);
                        Comment comment = new Comment();
                        comment.parse(jsonComment);
                        if (comment.groupId <= 0)
                            comment.groupId = request.groupId;
                        list.add(comment);
                    }
                    if (request.withHtml) {
                        request.commentHtml = responseObj.optString("comment_html");
                    }
                    // Results are written only after every comment parses, so a failure part-way
                    // leaves totalCount and comments untouched, though hasMore and banComment may
                    // already be updated.
                    request.totalCount = total;
                    request.comments = list;
                    return true;
                }
                // A non-success message falls through with the default error code.
                Logger.debug("comments", "get_comments status: " + message);
            }
        } catch (Throwable e) {
            // Any failure, from network to JSON parsing, replaces the default code with one
            // AppUtil derives from the exception.
            errorCode = AppUtil.classifyError(context, e);
        }
    
        request.errorCode = errorCode;
        return false;
    }

}
