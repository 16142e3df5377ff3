/*
 * Forwards a click on its view to the comment activity's onWriteCommentClick and holds no state
 * beyond that activity.
 */
package com.ss.android.sdk.activity;

import android.view.View;

/**
 * A click forwards to onWriteCommentClick on the activity.
 */
class WriteCommentClickListener implements android.view.View.OnClickListener {

    WriteCommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWriteCommentClick();
    }

    final CommentActivity activity;
}
