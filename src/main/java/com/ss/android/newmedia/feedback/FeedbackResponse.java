package com.ss.android.newmedia.feedback;

import java.util.ArrayList;
import java.util.List;

/**
 * Smallest form for the alert manager's path (the feedback helper writes the full one): what
 * FeedbackActivity.launch posts as message 10.
 */
public class FeedbackResponse {
    public final List<FeedbackItem> items = new ArrayList<FeedbackItem>();
}
