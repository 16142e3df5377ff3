/*
 * Carries the parameters of one comment-page request together with the fields of its answer, so
 * one object travels to the loader and back.
 */
package com.ss.android.sdk.model;

import com.ss.android.sdk.Article;

import java.util.List;

/**
 * One request for a page of comments, which CommentLoader fills with the answer.
 */
public class CommentQuery {
    public Article item;
    public long groupId;
    public boolean sortByHot;
    public boolean withHtml;
    public int offset;
    public int count;
    public boolean essay;
    public long topCommentId;

    /**
     * Answer fields keep their defaults (false, 0, null) until the answer is written in.
     */
    public boolean hasMore;
    public boolean banComment;
    public int totalCount;
    public int errorCode;
    public String commentHtml;
    public List comments;
    public List topComments;

    public CommentQuery(Article item, boolean sortByHot, boolean withHtml, int offset, int count,
            boolean essay, long topCommentId) {
        this.item = item;
        // The group id is copied once, so item must not be null here and a later change to
        // item.groupId is not seen.
        this.groupId = item.groupId;
        this.sortByHot = sortByHot;
        this.withHtml = withHtml;
        this.offset = offset;
        this.count = count;
        this.essay = essay;
        this.topCommentId = topCommentId;
    }
}
