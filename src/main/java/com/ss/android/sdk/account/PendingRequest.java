/*
 * Describes one comment action by name and comment id, plus result fields; counts and user flags
 * start at -1 until a result fills them.
 */
package com.ss.android.sdk.account;

import java.lang.ref.WeakReference;

public class PendingRequest {
    public final String action;
    public final long commentId;
    public final WeakReference reference;
    public boolean succeeded;
    public String actionExist;
    public int diggCount = -1;
    public int buryCount = -1;
    public int errorCode;
    public int userDigg = -1;
    public int userBury = -1;
    
    PendingRequest(String action, long commentId, WeakReference ref) {
        this.action = action;
        this.commentId = commentId;
        this.reference = ref;
    }
}
