package com.me.library.ui.album.utils;

import android.graphics.Bitmap;

import com.me.library.util.BitmapUtils;

/** A picture of the device (or a camera shot) that can be picked. */
public class PhotoItem {
    private String imagePath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setPath(String path) {
        this.imagePath = path;
    }

    /** Thumbnail; decoded from the file the first time when none was set. */
    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null) {
            bitmap = BitmapUtils.decodeFile(imagePath, 200);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
