/*
 * Adapts a Universal Image Loader callback to an AbImageDownloadListener. Only a completed load is
 * passed on, as onSuccess with the bitmap. Start, failure and cancel keep
 * SimpleImageLoadingListener's empty handlers.
 */
package com.me.library.image;

import android.graphics.Bitmap;
import android.view.View;

import com.ab.image.AbImageDownloadListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FetchListener extends SimpleImageLoadingListener {
    final AbImageDownloadListener listener;

    FetchListener(AbImageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        listener.onSuccess(loadedImage);
    }
}
