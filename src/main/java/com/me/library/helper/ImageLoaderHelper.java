package com.me.library.helper;

import android.content.Context;

import com.ab.f.a_2;

public final class ImageLoaderHelper {
    private static a_2 instance;

    public static a_2 getInstance(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }
}
