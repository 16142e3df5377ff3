/*
 * Forwards a tap on a row's user name area to the adapter's profile opener, as a name click.
 */
package com.ss.android.sdk.account;

import android.view.View;

class NameClickListener implements View.OnClickListener {
    final CommentHolder holder;
    NameClickListener(CommentHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.adapter.openUserProfile(holder, false);
    }
}
