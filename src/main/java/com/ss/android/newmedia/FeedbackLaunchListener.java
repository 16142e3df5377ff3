/*
 * Dialog click handler that opens FeedbackActivity with the alert manager's feedback key under
 * key_appkey. The key is read at click time, not when the listener is built.
 */
package com.ss.android.newmedia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.newmedia.feedback.FeedbackActivity;

class FeedbackLaunchListener implements DialogInterface.OnClickListener
{
    final AlertManager alertManager;
    final Context context;

    public void onClick(DialogInterface dialogInterface, int i)
    {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("key_appkey", alertManager.feedbackKey);
        context.startActivity(intent);
    }

    FeedbackLaunchListener(AlertManager alertManager, Context context)
    {
        this.alertManager = alertManager;
        this.context = context;
    }
}
