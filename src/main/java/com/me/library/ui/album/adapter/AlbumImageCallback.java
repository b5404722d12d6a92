package com.me.library.ui.album.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.me.library.ui.album.utils.ImageCallback;

class AlbumImageCallback implements ImageCallback {
    final AlbumAdapter adapter;

    AlbumImageCallback(AlbumAdapter albumadapter1) {
        adapter = albumadapter1;
    }

    @Override
    public void imageLoad(ImageView imageview, Bitmap bitmap, Object params[]) {
        if(imageview == null || bitmap == null) {
            Log.e(adapter.tag, "callback, bmp null");
            return;
        }
        String s = (String)params[0];
        if(s != null && s.equals(imageview.getTag())) {
            imageview.setImageBitmap(bitmap);
            return;
        } else {
            Log.e(adapter.tag, "callback, bmp not match");
            return;
        }
    }
}
