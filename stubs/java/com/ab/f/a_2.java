// Stand-in for AndBase class com.ab.f.a_2, the obfuscated image loader (not served here).
package com.ab.f;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class a_2 {

    public a_2(Context context) {
    }

    public void a(ImageView imageView, View loadingView, String url, int width) {
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(imageView), null,
                new ImageSize(width, width), null, null);
    }
}
