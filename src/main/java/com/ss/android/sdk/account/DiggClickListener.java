/*
 * Handles a tap on a row's digg control: logs the click, then asks the adapter to digg the comment
 * the holder shows.
 */
package com.ss.android.sdk.account;

import android.view.View;

import com.ss.android.common.tracking.Analytics;

class DiggClickListener implements View.OnClickListener{
    final CommentHolder holder;
    DiggClickListener(CommentHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        Analytics.trackEvent(holder.adapter.mContext, "comment", "digg_button");
        holder.adapter.refreshDiggState(holder.comment, holder);
    }
}
