/*
 * Maps action ids to comment activity calls: ids 1 and 2 call onCommentAction with true and false,
 * id 3 calls onRepostClick, and any other id or position is ignored.
 */
package com.ss.android.sdk.activity;

import com.ss.android.common.action.ActionListener;
import com.ss.android.common.action.ActionSource;

class CommentCallbackListener implements ActionListener {

    CommentCallbackListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(ActionSource source, int position, int id) {
        if (id == 1)
            activity.onCommentAction(true);
        else
        if (id == 2)
            activity.onCommentAction(false);
        else
        if (id == 3)
            activity.onRepostClick();
    }

    final CommentActivity activity;
}
