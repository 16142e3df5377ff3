/*
 * Reports a cancelled dialog to its NoticeDialog as choice -1, apart from the 0, 1 and 2 that the
 * button listeners send.
 */
package com.ss.android.newmedia.data;

import android.content.Context;
import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener
{
    final NoticeDialog owner;
    final Context context;

    DialogCancelListener(final NoticeDialog owner, final Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onCancel(final DialogInterface dialog)
    {
        owner.handleChoice(context, -1);
    }
}
