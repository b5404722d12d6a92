// Stand-in for AndBase interface com.ab.f.d, the obfuscated image download listener (not served here).
package com.ab.f;

import android.graphics.Bitmap;

public interface d {
    void a(Bitmap bitmap);
}
