/*
 * Caches the views of one comment row plus the comment it currently shows, so a recycled row is
 * rebound without view lookups. Its three click listeners are made once per holder and read
 * holder.comment at click time.
 */
package com.ss.android.sdk.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.sdk.model.Comment;
import com.ss.android.sdk.view.ActionAnimView;

public class CommentHolder {
        public View divider;
        public View contentBackground;
        public ImageView avatar;
        public TextView userName;
        public View verifiedMark;
        public TextView timeText;
        public View diggLayout;
        public TextView diggCount;
        public ActionAnimView diggAnim;
        public TextView contentText;
        public View userContainer;
        public Comment comment;
        /**
         * Night state last drawn; starts false, so rows begin in day colors and bindHolder first
         * runs on a switch to night.
         */
        public boolean night;
    
        public View.OnClickListener avatarClick;
        public View.OnClickListener nameClick;
        public View.OnClickListener diggClick;
        final CommentAdapter adapter;
        public View itemView;
        
        protected CommentHolder(CommentAdapter adapter) {
            this.adapter = adapter;
            this.night = false;
            avatarClick = new AvatarClickListener(this);
            nameClick = new NameClickListener(this);
            diggClick = new DiggClickListener(this);
        }
    }
