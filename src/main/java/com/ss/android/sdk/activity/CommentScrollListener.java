/*
 * Loads more comments automatically when the comment list is scrolled to its end.
 */
package com.ss.android.sdk.activity;

import android.widget.AbsListView;

import com.ss.android.common.network.NetworkUtils;

class CommentScrollListener implements android.widget.AbsListView.OnScrollListener {

    CommentScrollListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loading only starts when an article is set, no load is running and the activity is
        // initialized. The cached offset must also exceed totalItemCount + 1, the list must hold
        // more than one item, the last item must be visible and the network must be up. For
        // example, with 20 items and 8 visible from index 12, 12 + 8 = 20 reaches the end.
        if (activity.article != null && !activity.loading && activity.initialized)
            if (activity.currentCache.offset > totalItemCount + 1 && totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount && NetworkUtils.isNetworkAvailable(activity))
                activity.loadMoreComments();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
    }

    final CommentActivity activity;
}
