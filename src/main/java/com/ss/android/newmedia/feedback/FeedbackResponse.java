package com.ss.android.newmedia.feedback;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback items the server holds for an app key, oldest first.
 */
public class FeedbackResponse {
    public final List<FeedbackItem> items = new ArrayList<FeedbackItem>();
}
