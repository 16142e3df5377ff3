/*
 * Toggles the comment activity's sort order when the attached view is clicked.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class SortClickListener implements android.view.View.OnClickListener {

    SortClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSortOrder();
    }

    final CommentActivity activity;
}
