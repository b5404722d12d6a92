// Stand-in for AndBase class com.ab.util.AbLogUtil (not served here).
package com.ab.util;

import android.util.Log;

public class AbLogUtil {

    public static void prepareLog(Class<?> clazz) {
        Log.d("dbg", clazz.getSimpleName() + " start " + System.currentTimeMillis());
    }
}
