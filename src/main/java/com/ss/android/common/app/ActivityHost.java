/*
 * Host that reports whether it is active and starts activities for results.
 */
package com.ss.android.common.app;

import android.content.Intent;

public abstract interface ActivityHost
{
    public abstract boolean isActive();

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
