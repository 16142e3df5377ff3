/*
 * Filter for typed or pasted text. filter returns null to accept a fully allowed insertion and an
 * empty string to reject a single bad character; in every other case it returns a copy with the
 * bad characters removed, keeping spans.
 */
package com.ss.android.sdk.account;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 名字输入过滤器，只支持英文字母、数字、-_和中文字符
 */
public class NameInputFilter implements InputFilter {
    private static final char[] allowedRanges = {'\u2e80', '\u2fdf',  // CJK Radicals Supplement, Kangxi Radicals
            '\u3190', '\u319f',    // Kanbun
            '\u31c0', '\u31ef',    // CJK Strokes
            '\u3400', '\u4dbf',    // CJK Unified Ideographs Extension A
            '\u4e00', '\u9fff',    // CJK Unified Ideographs
            '\uf900', '\ufaff'     // CJK Compatibility Ideographs
    };

    private boolean isAllowedChar(char c) {
        if (c == '_' || c == '-' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A'
                && c <= 'Z') {
            return true;
        }
        // The ranges are ascending start/end pairs, so the scan returns false as soon as c is
        // below a range's start; e.g. U+3000 passes the first range's end and falls below U+3190.
        int n = allowedRanges.length - 1;
        int i = 0;
        while (i < n) {
            if (c >= allowedRanges[i]) {
                if (c <= allowedRanges[i + 1]) {
                    return true;
                }
                i += 2;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        int i = start;
        while (i < end) {
            if (!isAllowedChar(source.charAt(i))) {
                break;
            }
            i++;
        }
        if (i == end) {
            return null;
        }
        if (end - start == 1) {
            // 单字符输入
            return "";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(source, start, end);
        // Deletes from the end back to the first bad index so earlier positions still match the
        // source; e.g. "ab!c#" gives i=2, removes '#' and then '!', and returns "abc".
        for (int j = end - start - 1; j >= i - start; j--) {
            if (!isAllowedChar(source.charAt(start + j))) {
                sb.delete(j, j + 1);
            }
        }
        return sb;
    }
}
