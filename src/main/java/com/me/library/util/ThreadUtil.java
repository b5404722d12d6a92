/*
 * Runs a task on the main thread: at once when already there, otherwise later through a
 * main-looper Handler.
 */
package com.me.library.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }
}
