/*
 * Sets loaded folder bitmaps on FolderAdapter's views only when the view's tag still equals the
 * requested path in params[0]. A mismatch or a null bitmap is only logged.
 */
package com.me.library.ui.album.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.me.library.ui.album.utils.ImageCallback;

class FolderImageCallback implements ImageCallback {
    final FolderAdapter adapter;

    FolderImageCallback(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object params[]) {
        if(imageView == null || bitmap == null) {
            Log.e(adapter.tag, "callback, bmp null");
            return;
        }
        String path = (String)params[0];
        if(path != null && path.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
            return;
        } else {
            Log.e(adapter.tag, "callback, bmp not match");
            return;
        }
    }

}
