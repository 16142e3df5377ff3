/*
 * Caches a header row's title and container plus the night state last applied.
 */
package com.ss.android.sdk.account;

import android.view.View;
import android.widget.TextView;

public class SectionHolder {
    public TextView title;
    public View container;
    public boolean night = false;

    protected SectionHolder() {
    }
}
