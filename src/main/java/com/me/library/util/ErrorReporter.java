package com.me.library.util;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    /** Logs every API reply whose code is not 0. */
    public static void report(Context context, int code, String key) {
        Log.w("dbg", "api error " + code + " on " + key);
    }
}
