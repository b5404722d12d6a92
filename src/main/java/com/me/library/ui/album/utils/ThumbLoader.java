/*
 * Each load starts a new thread that runs this object twice. The first run, on that thread,
 * decodes a small sample of the file and posts the object to the main handler. On the second run,
 * on the main thread, the decoded flag sends it to the callback instead.
 */
package com.me.library.ui.album.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.me.library.util.BitmapUtils;

/** Decodes a thumbnail off the main thread, then hands it to the callback on the main thread. */
public class ThumbLoader implements Runnable {
    private static final Handler main = new Handler(Looper.getMainLooper());
    final ImageView imageView;
    final String path;
    final ImageCallback callback;
    private Bitmap bitmap;
    private boolean decoded;

    private ThumbLoader(ImageView imageView, String path, ImageCallback callback) {
        this.imageView = imageView;
        this.path = path;
        this.callback = callback;
    }

    public static void load(ImageView imageView, String path, ImageCallback callback) {
        new Thread(new ThumbLoader(imageView, path, callback)).start();
    }

    @Override
    public void run() {
        if (!decoded) {
            bitmap = BitmapUtils.decodeFile(path, 200);
            decoded = true;
            main.post(this);
        } else {
            // The callback gets a null bitmap when decoding failed.
            callback.imageLoad(imageView, bitmap, path);
        }
    }
}
