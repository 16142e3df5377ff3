/*
 * Keeps screen state for the whole process in one lazily created singleton. Night mode and user
 * activity are forwarded to AppRuntime, while articles and comment lists live in two in-memory
 * maps, and nothing here removes entries from them. getArticle hands out one shared Article per
 * group id. Comment lists are stored as a new CommentList built from the caller's list, keyed by
 * item id and sort order.
 */
package com.ss.android.sdk.activity;

import android.app.Activity;
import android.content.Context;

import com.ss.android.newmedia.AppRuntime;
import com.ss.android.sdk.Article;
import com.ss.android.sdk.ContentItem;
import com.ss.android.sdk.ItemType;
import com.ss.android.sdk.account.CommentList;
import com.ss.android.sdk.account.CommentStateProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * What the themed screens share for the process: night mode, the articles opened and the comment
 * lists kept for them, one per sort order.
 */
public class ActivityHelper implements CommentStateProvider {
    private static ActivityHelper instance;

    private final Map<Long, Article> articles = new HashMap<Long, Article>();
    private final Map<String, CommentList> commentStates = new HashMap<String, CommentList>();
    private AdActivityHelper adActivityHelper;

    /**
     * The method is synchronized so two threads that ask at the same time cannot build two
     * instances.
     */
    public static synchronized ActivityHelper getInstance() {
        if (instance == null)
            instance = new ActivityHelper();
        return instance;
    }

    public boolean isNightMode() {
        return AppRuntime.getInstance().isNightMode();
    }

    public void setNightMode(boolean nightMode) {
        AppRuntime.getInstance().setNightMode(nightMode);
    }

    public void setUserActive(Context context, boolean active) {
        AppRuntime.getInstance().setHasUserAction(context, active);
    }

    public boolean isDefaultWindowMode() {
        return true;
    }

    public void setAdActivityHelper(AdActivityHelper helper) {
        adActivityHelper = helper;
    }

    /** The ad hooks of the comment screen, or null when the app has none. */
    public AdActivityHelper getAdActivityHelper(Activity activity) {
        return adActivityHelper;
    }

    /** The article of this group, the same object each time it is asked for. */
    public synchronized Article getArticle(long groupId, ItemType itemType) {
        Article article = articles.get(groupId);
        // An entry of another item type is replaced, so a group id reused with a different type
        // yields a fresh Article and the old one leaves the map.
        if (article == null || article.itemType != itemType) {
            article = new Article(groupId, itemType);
            articles.put(groupId, article);
        }
        return article;
    }

    public CommentList getCachedComments(Article article, boolean sortByHot) {
        return getState(article, sortByHot);
    }

    public void saveCachedComments(Article article, CommentList list, boolean sortByHot) {
        setState(article, list, sortByHot);
    }

    @Override
    public synchronized void setState(ContentItem item, CommentList state, boolean sortByHot) {
        // A null item or list is ignored, which leaves any earlier entry in place. For example,
        // item 42 sorted by hot is stored under "42/true", and sorted by time under "42/false".
        if (item != null && state != null)
            commentStates.put(item.itemId + "/" + sortByHot, new CommentList(state));
    }

    @Override
    public synchronized CommentList getState(ContentItem item, boolean sortByHot) {
        return item == null ? null : commentStates.get(item.itemId + "/" + sortByHot);
    }
}
