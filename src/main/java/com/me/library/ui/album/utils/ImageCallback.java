package com.me.library.ui.album.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageCallback {
    /** params[0] is the picture path the view was tagged with. */
    void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
}
