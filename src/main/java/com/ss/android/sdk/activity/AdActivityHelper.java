package com.ss.android.sdk.activity;

import android.app.Activity;
import android.content.Context;

import com.ss.android.sdk.activity.ActivityHelper;
import com.ss.android.sdk.CommentPoster;
import com.ss.android.sdk.account.CommentAdapter;

/**
 * Supplies an activity helper, a comment adapter and a comment poster, and receives night-mode and attach calls.
 */
public interface AdActivityHelper{

    public abstract ActivityHelper getActivityHelper(Activity activity);

    public abstract CommentAdapter createCommentAdapter(Context context, boolean dualMode);
    
    public abstract void setNightMode(boolean nightMode);

    public abstract void attach(Activity activity);

    public abstract CommentPoster createCommentPoster(Activity activity);
}
