// Replacement for Universal-Image-Loader's ImageLoaderConfiguration.Builder under its obfuscated name; hands on to UIL 1.9.5.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j a(com.b.a.a.a.b.c generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    public j b(int diskCacheSize) {
        builder.diskCacheSize(diskCacheSize);
        return this;
    }

    public j a(com.b.a.b.a.h type) {
        builder.tasksProcessingOrder(type.type);
        return this;
    }

    public j b() {
        builder.writeDebugLogs();
        return this;
    }

    public ImageLoaderConfiguration c() {
        return builder.build();
    }
}
