/*
 * Shows a dialog for writing a comment on an Article and posts the text to the server. show()
 * records the target article and the quoted comment id and builds the dialog once, reusing it
 * afterwards; the dialog's button hands the typed text to send(). send() turns away empty text and
 * any tap made while a post is in flight, then posts a form on a background thread. That thread
 * hands its parsed Comment, or null on any failure, to onPosted on the main thread, which clears
 * the in-flight flag, shows a toast and, on success, closes the dialog and gives the comment to
 * the host's prependComment.
 */
package com.ss.android.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.CommentHost;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.model.Comment;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The write-a-comment dialog. A comment with a quote and the id of the comment it quotes is a
 * repost. Sent to the server on its own thread; the comment the server keeps goes to the host.
 */
public class CommentPoster {
    final Activity activity;
    /**
     * Bound to the main looper, so onPosted runs on the UI thread whichever thread posts to it.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    CommentHost callback;
    Dialog dialog;
    EditText input;
    Article article;
    /**
     * Zero or less means a plain comment; comment_id is sent only when this is positive.
     */
    long replyId;
    /**
     * Set by send and cleared only in onPosted, so a double tap cannot start two posts.
     */
    boolean sending;

    public CommentPoster(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(CommentHost callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show(Article article, String quote, long commentId) {
        this.article = article;
        this.replyId = commentId;
        // Built on the first show only; later shows keep the same listener, which always reads the
        // current input box.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.ss_comment_dialog);
            input = (EditText) dialog.findViewById(R.id.input);
            dialog.findViewById(R.id.post_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(input.getText().toString());
                }
            });
        }
        // The quote pre-fills the box (empty for null), and the cursor goes to its start so the
        // user types ahead of the quoted text.
        input.setText(quote == null ? "" : quote);
        input.setSelection(0);
        dialog.show();
    }

    void send(final String text) {
        if (sending)
            return;
        if (StringUtils.isEmpty(text.trim())) {
            Toast.makeText(activity, R.string.ss_error_empty_content, Toast.LENGTH_SHORT).show();
            return;
        }
        sending = true;
        // Copied on the UI thread so that a later show() for another article cannot redirect a
        // post that is already running.
        final Article target = article;
        final long reply = replyId;
        new Thread("CommentPoster") {
            @Override
            public void run() {
                Comment comment = null;
                try {
                    List params = new ArrayList();
                    params.add(new BasicNameValuePair("group_id", String.valueOf(target.groupId)));
                    params.add(new BasicNameValuePair("text", text));
                    params.add(new BasicNameValuePair("user_id", String.valueOf(AccountManager.getInstance().getUserId())));
                    params.add(new BasicNameValuePair("user_name", AccountManager.getInstance().getUserName()));
                    if (reply > 0)
                        params.add(new BasicNameValuePair("comment_id", String.valueOf(reply)));
                    String response = NetworkUtils.postForm(8192, "http://api.example/2/data/post_message/", params);
                    JSONObject json = new JSONObject(response);
                    // Only a reply whose message is "success" yields a Comment; any other message,
                    // and any exception from the network or JSON, leaves it null and ends in the
                    // failure toast.
                    if ("success".equals(json.getString("message"))) {
                        comment = new Comment();
                        comment.parse(json.getJSONObject("data"));
                    }
                } catch (Exception e) {
                    comment = null;
                }
                final Comment result = comment;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPosted(result);
                    }
                });
            }
        }.start();
    }

    void onPosted(Comment comment) {
        // Cleared first, so even when the activity is finishing the flag does not stay set.
        sending = false;
        if (activity.isFinishing())
            return;
        if (comment == null) {
            Toast.makeText(activity, R.string.ss_post_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, R.string.ss_post_ok, Toast.LENGTH_SHORT).show();
        if (dialog != null)
            dialog.dismiss();
        if (callback != null)
            callback.prependComment(comment);
    }
}
