package com.ss.android.newmedia.feedback;

import android.app.Activity;

/**
 * The feedback screen (only the type here; the feedback helper fills it in).
 */
public class FeedbackActivity extends Activity {
}
