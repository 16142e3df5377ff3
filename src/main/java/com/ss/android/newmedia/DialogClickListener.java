/*
 * Dialog button listener that calls exit on its BaseExitHelper for every button, whichever is
 * pressed.
 */
package com.ss.android.newmedia;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener
{
    final BaseExitHelper owner;
    
    DialogClickListener(BaseExitHelper owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton)
    {
        owner.exit();
    }
}
