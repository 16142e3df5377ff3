/*
 * Builds an AlertDialog from an AlertData's title, message and choices, and acts on the button the
 * user picks. handleChoice starts a NoticeReporter thread for every index it receives, then opens
 * that choice's url when the index is in range and the url is not empty.
 */
package com.ss.android.newmedia.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.notice.NoticeReporter;

/**
 * The dialog of one alert: its choices as buttons (the first positive, the last negative, a middle
 * one neutral). A choice, or -1 for a cancel, is reported to the server; a choice's url opens.
 */
public class NoticeDialog
{
    final AlertData alert;

    NoticeDialog(AlertData alert)
    {
        this.alert = alert;
    }

    AlertDialog show(Activity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if(!StringUtils.isEmpty(alert.title))
            builder.setTitle(alert.title);
        builder.setMessage(alert.message);
        int count = alert.choices.size();
        builder.setPositiveButton(alert.choices.get(0).text, new ChoiceZeroClickListener(this, activity));
        // Only two or three choices add more buttons. Any other count leaves the positive button
        // alone, so with four choices the last three get no button.
        if(count == 2)
        {
            builder.setNegativeButton(alert.choices.get(1).text, new ChoiceOneClickListener(this, activity));
        } else if(count == 3)
        {
            builder.setNeutralButton(alert.choices.get(1).text, new ChoiceOneClickListener(this, activity));
            builder.setNegativeButton(alert.choices.get(2).text, new ChoiceTwoClickListener(this, activity));
        }
        builder.setOnCancelListener(new DialogCancelListener(this, activity));
        return builder.show();
    }

    void handleChoice(Context context, int which)
    {
        // The report is started before the range check, so a cancel (-1) is still sent to the
        // server, but the method then returns without opening anything.
        new NoticeReporter(context, false, alert.id, which).start();
        if(which < 0 || which >= alert.choices.size())
            return;
        String url = alert.choices.get(which).url;
        if(StringUtils.isEmpty(url))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A url no installed app can open makes startActivity throw; the failure is only logged,
        // and the dialog flow goes on.
        try
        {
            context.startActivity(intent);
        } catch(Exception e)
        {
            Logger.warn("NoticeDialog", "can not open " + url + ": " + e);
        }
    }
}
