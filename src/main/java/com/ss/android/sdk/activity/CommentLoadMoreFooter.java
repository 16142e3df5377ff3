/*
 * Connects a load-more footer view to the comment activity, so that when the footer asks for more
 * items the activity's loadMoreComments runs.
 */
package com.ss.android.sdk.activity;

import android.view.View;

import com.ss.android.sdk.account.LoadMoreFooter;

class CommentLoadMoreFooter extends LoadMoreFooter {

    public CommentLoadMoreFooter(CommentActivity activity, View view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void onLoadMore() {
        activity.loadMoreComments();
    }

    final CommentActivity activity;
}
