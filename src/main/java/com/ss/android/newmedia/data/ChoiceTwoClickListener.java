/*
 * Dialog button listener that forwards a click to its NoticeDialog as choice 2; sibling listeners
 * send 0 and 1, and cancelling sends -1.
 */
package com.ss.android.newmedia.data;

import android.content.Context;
import android.content.DialogInterface;

class ChoiceTwoClickListener implements DialogInterface.OnClickListener
{
    final NoticeDialog owner;
    final Context context;

    ChoiceTwoClickListener(final NoticeDialog owner, final Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        owner.handleChoice(context, 2);
    }
}
