package com.ss.android.newmedia.data;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Also reports choice 1, exactly like ChoiceOneClickListener, so two buttons can lead to the same
 * outcome.
 */
class ChoiceOneAltClickListener implements DialogInterface.OnClickListener
{
    final NoticeDialog owner;
    final Context context;

    ChoiceOneAltClickListener(final NoticeDialog owner, final Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n)
    {
        owner.handleChoice(context, 1);
    }
}
