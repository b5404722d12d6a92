// Stand-in for AndBase's image download listener (not served here).
package com.ab.image;

import android.graphics.Bitmap;

public interface AbImageDownloadListener {
    void onSuccess(Bitmap bitmap);
}
