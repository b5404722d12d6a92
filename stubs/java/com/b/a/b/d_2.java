// Replacement for Universal-Image-Loader's DisplayImageOptions under its obfuscated name; hands on to UIL 1.9.5.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    public final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
