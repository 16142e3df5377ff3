/*
 * Callbacks a fragment implements to learn when it is hidden or shown.
 */
package com.ss.android.common.app;

public abstract interface VisibilityListener
{
    public abstract void onHide();

    public abstract void onShow();
}
