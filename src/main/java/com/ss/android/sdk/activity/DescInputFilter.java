/*
 * Filters each edit of the description so that no CR or LF characters reach the field.
 */
package com.ss.android.sdk.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the description on one line: line breaks typed or pasted are dropped.
 */
final class DescInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // sb stays null until the first CR or LF, so input without breaks returns null, which
        // InputFilter treats as keeping the source unchanged. Otherwise sb holds the text before
        // the break plus each later non-break character: "ab\ncd" becomes "abcd".
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        return sb;
    }

    DescInputFilter(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    final AccountSettingsFragment fragment;
}
