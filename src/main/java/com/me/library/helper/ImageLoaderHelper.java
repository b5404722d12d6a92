/*
 * Creates one shared AbImageLoader on first request and returns it after that. It is built on the
 * application context, not the caller's.
 */
package com.me.library.helper;

import android.content.Context;

import com.ab.image.AbImageLoader;

public final class ImageLoaderHelper {
    private static AbImageLoader instance;

    public static AbImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AbImageLoader(context.getApplicationContext());
        }
        return instance;
    }
}
