/*
 * Opens the comment menu for a tapped row of the activity's list.
 */
package com.ss.android.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    CommentItemClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long itemId) {
        // The list position includes header views, so they are subtracted; with one header, row 3
        // becomes index 2.
        position -= activity.listView.getHeaderViewsCount();
        activity.showCommentMenu(view, position);
    }

    final CommentActivity activity;
}
