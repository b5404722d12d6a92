// Stand-in for AndBase's image loader (not served here); hands on to Universal-Image-Loader.
package com.ab.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class AbImageLoader {

    public AbImageLoader(Context context) {
    }

    public void display(ImageView imageView, View loadingView, String url, int width) {
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(imageView), null,
                new ImageSize(width, width), null, null);
    }
}
