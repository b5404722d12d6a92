package com.me.library.common;

/** Global flag; TabPageChangeListener sets 1 when the results tab shows. */
public final class AppState {
    private static int value;

    public static void setValue(int v) {
        value = v;
    }
}
