/*
 * Formats an epoch-millisecond time with a new SimpleDateFormat in the default locale and time
 * zone.
 */
package com.me.library.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    /** time in epoch milliseconds. */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
