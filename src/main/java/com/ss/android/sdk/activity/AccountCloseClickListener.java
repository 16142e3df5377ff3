/*
 * Closes the account activity when the attached view is clicked, by finishing the activity passed
 * to the constructor.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class AccountCloseClickListener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    AccountCloseClickListener(AccountActivity activity)
    {
        this.activity = activity;
    }

    final AccountActivity activity;
}
