/*
 * Shared Universal Image Loader display settings: one default drawable covers loading, empty URIs
 * and failures. Images are cached in memory and on disk, EXIF orientation is honored, and a corner
 * radius of 0 keeps corners square.
 */
package com.evdazo.global;

import com.evdazo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageOptions {
    public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.defaulr_image)
            .showImageForEmptyUri(R.drawable.defaulr_image)
            .showImageOnFail(R.drawable.defaulr_image)
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .displayer(new RoundedBitmapDisplayer(0)).build();
}
