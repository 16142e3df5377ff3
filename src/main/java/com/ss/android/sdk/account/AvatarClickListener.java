/*
 * Forwards a tap on a comment row's avatar to the adapter's profile opener, marked as an avatar
 * click.
 */
package com.ss.android.sdk.account;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final CommentHolder holder;
    AvatarClickListener(CommentHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.adapter.openUserProfile(holder, true);
    }
}
