package com.me.library.image;

import android.content.Context;

import com.ab.image.AbImageDownloadListener;

/** Downloads a picture and hands the Bitmap to a listener. */
public class ImageFetcher {
    private static ImageFetcher instance;
    private final Context context;

    /**
     * Keeps the application context, so the singleton does not hold an activity.
     */
    private ImageFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new ImageFetcher(context);
        }
        return instance;
    }

    /** cache: keep the picture in the memory and disk caches. */
    public void fetch(String url, AbImageDownloadListener listener, boolean cache) {
        // cache false skips both the memory cache and the disk cache.
        com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(cache).cacheOnDisk(cache).build();
        ImageLoader.loader(context).loadImage(url, options, new FetchListener(listener));
    }
}
