package com.ss.android.sdk.account;

import java.lang.ref.WeakReference;

public class PendingRequest {
    public final String key;
    public final long ticket;
    /**
     * Weak, so a pending request does not keep its target alive. Fields set to -1 mean unset.
     */
    public final WeakReference reference;
    public boolean isDigg;
    public String action;
    public int diggCountDelta = -1;
    public int buryCountDelta = -1;
    public int position;
    public int topOffset = -1;
    public int offset = -1;
    
    PendingRequest(String key, long ticket, WeakReference ref) {
        this.key = key;
        this.ticket = ticket;
        this.reference = ref;
    }
}
