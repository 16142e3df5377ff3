package com.ss.android.sdk.model;

import com.ss.android.sdk.Article;

/**
 * A CommentQuery numbered by the screen that asked for it, so a late answer can be told apart.
 */
public class CommentPage extends CommentQuery {
    public final int requestId;

    public CommentPage(int requestId, Article item, boolean sortByHot, boolean withHtml, int offset,
            int count, boolean essay, long topCommentId) {
        super(item, sortByHot, withHtml, offset, count, essay, topCommentId);
        this.requestId = requestId;
    }
}
