// Replacement for Glide 3's SimpleTarget under its obfuscated name; hands on to glide 3.7.0.
package com.a.a.h.b;

import android.graphics.drawable.Drawable;

import com.a.a.h.a.e;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public abstract class g<Z> extends SimpleTarget<Z> {

    public abstract void a(Z resource, e<? super Z> animation);

    public void a(Exception exception, Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> animation) {
        a(resource, wrap(animation));
    }

    private static <R> e<R> wrap(GlideAnimation<R> animation) {
        return new e<R>(animation);
    }

    @Override
    public void onLoadFailed(Exception exception, Drawable errorDrawable) {
        a(exception, errorDrawable);
    }
}
