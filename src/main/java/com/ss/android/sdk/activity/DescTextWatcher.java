/*
 * Keeps a remaining-characters counter in step with a text field: after each edit it writes 100
 * minus the current length into the counter view through the given format string.
 */
package com.ss.android.sdk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows how many of the description's 100 characters are left.
 */
final class DescTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count is not clamped, so text longer than the limit shows a negative number, e.g.
        // 104 characters give -4.
        leftCount.setText(String.format(format, Integer.valueOf(100 - s.length())));
    }

    DescTextWatcher(AccountSettingsFragment fragment, TextView leftCount, String format) {
        this.fragment = fragment;
        this.leftCount = leftCount;
        this.format = format;
    }

    final AccountSettingsFragment fragment;
    final TextView leftCount;
    final String format;
}
