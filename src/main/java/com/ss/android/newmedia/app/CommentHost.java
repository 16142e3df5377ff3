package com.ss.android.newmedia.app;

import com.ss.android.sdk.model.Comment;

/**
 * A screen that takes a comment just posted and shows it first.
 */
public interface CommentHost {
    void prependComment(Comment comment);
}
