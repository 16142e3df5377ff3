package com.ss.android.newmedia.feedback;

/**
 * Smallest form for the alert manager's path (the feedback helper writes the full one): one
 * feedback entry; type 1 is a reply the user has not seen.
 */
public class FeedbackItem {
    public int type;
}
