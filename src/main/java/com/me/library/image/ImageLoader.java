/*
 * Shows pictures from URLs in ImageViews through the Universal-Image-Loader singleton. It keeps
 * three prebuilt option sets that differ only in how the bitmap is drawn: plain, with rounded
 * corners, or cut to a circle. Each display call first goes through loader(), which sets up the
 * singleton with the default configuration the first time. It then hands the URL, the view and the
 * chosen options on.
 */
package com.me.library.image;

import android.widget.ImageView;

import com.evdazo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/** Loads pictures by URL into image views (Universal-Image-Loader). */
public final class ImageLoader {
    private static final DisplayImageOptions plain = options(new SimpleBitmapDisplayer());
    /**
     * 10 is the corner radius in pixels given to RoundedBitmapDisplayer.
     */
    private static final DisplayImageOptions rounded = options(new RoundedBitmapDisplayer(10));
    private static final DisplayImageOptions circle = options(new CircleBitmapDisplayer());

    /**
     * The same placeholder shows while loading, for an empty URI and on failure; results are
     * cached in memory and on disk.
     */
    private static DisplayImageOptions options(BitmapDisplayer displayer) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.defaulr_image)
                .showImageForEmptyUri(R.drawable.defaulr_image)
                .showImageOnFail(R.drawable.defaulr_image)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(displayer).build();
    }

    static com.nostra13.universalimageloader.core.ImageLoader loader(android.content.Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            // The application context is used so the loader's configuration keeps no reference to
            // an activity.
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static void display(ImageView iv, String url) {
        loader(iv.getContext()).displayImage(url, iv, plain);
    }

    /** loadingScale while the placeholder shows, loadedScale once the picture is in; null keeps the view's own. */
    public static void display(ImageView iv, String url, ImageView.ScaleType loadingScale, ImageView.ScaleType loadedScale) {
        loader(iv.getContext()).displayImage(url, iv, plain, new ScaleTypeListener(loadingScale, loadedScale));
    }

    public static void displayRounded(ImageView iv, String url) {
        loader(iv.getContext()).displayImage(url, iv, rounded);
    }

    public static void displayCircle(ImageView iv, String url) {
        loader(iv.getContext()).displayImage(url, iv, circle);
    }
}
