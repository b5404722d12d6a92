/*
 * Switches an ImageView's scale type when a load starts and again when it completes, so the
 * placeholder and the loaded picture can be scaled differently.
 */
package com.me.library.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ScaleTypeListener extends SimpleImageLoadingListener {
    final ImageView.ScaleType loadingScale;
    final ImageView.ScaleType loadedScale;

    ScaleTypeListener(ImageView.ScaleType loadingScale, ImageView.ScaleType loadedScale) {
        this.loadingScale = loadingScale;
        this.loadedScale = loadedScale;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (loadingScale != null) {
            ((ImageView) view).setScaleType(loadingScale);
        }
    }

    /**
     * No failure callback is overridden, so after a failed load the view keeps loadingScale.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedScale != null) {
            ((ImageView) view).setScaleType(loadedScale);
        }
    }
}
