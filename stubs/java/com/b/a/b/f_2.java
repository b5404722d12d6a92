// Replacement for Universal-Image-Loader's DisplayImageOptions.Builder under its obfuscated name; hands on to UIL 1.9.5.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    public f_2 b(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    public f_2 c(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public f_2 b(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public f_2 c(boolean considerExifParams) {
        builder.considerExifParams(considerExifParams);
        return this;
    }

    public f_2 a(com.b.a.b.c.b_2 displayer) {
        builder.displayer(displayer);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
