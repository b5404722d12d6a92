/*
 * Colors the first case-sensitive occurrence of a part inside a text, using a fixed default color
 * or a given one.
 */
package com.me.library.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StringUtils {
    public static SpannableString highlight(String text, String part) {
        return highlight(text, part, 0xffd43d47);
    }

    /** text with the first occurrence of part in color. */
    public static SpannableString highlight(String text, String part, int color) {
        SpannableString s = new SpannableString(text);
        // A null or empty part, or one that is not found, gives the text with no span.
        int start = part == null || part.length() == 0 ? -1 : text.indexOf(part);
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
