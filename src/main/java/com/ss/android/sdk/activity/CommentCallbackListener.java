package com.ss.android.sdk.activity;

import com.ss.android.common.action.ActionListener;
import com.ss.android.common.action.ActionSource;

class CommentCallbackListener implements ActionListener {

    CommentCallbackListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the third argument selects the action: 1 and 2 call onCommentAction with true and
     * false, 3 calls onRepostClick, and other values do nothing.
     */
    @Override
    public void onAction(ActionSource instance, int position, int retry) {
        if (retry == 1)
            activity.onCommentAction(true);
        else
        if (retry == 2)
            activity.onCommentAction(false);
        else
        if (retry == 3)
            activity.onRepostClick();
    }

    final CommentActivity activity;
}
