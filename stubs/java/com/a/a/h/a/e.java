// Replacement for Glide 3's GlideAnimation under its obfuscated name; hands on to glide 3.7.0.
package com.a.a.h.a;

import com.bumptech.glide.request.animation.GlideAnimation;

public class e<R> implements GlideAnimation<R> {
    private final GlideAnimation<R> animation;

    public e(GlideAnimation<R> animation) {
        this.animation = animation;
    }

    @Override
    public boolean animate(R current, ViewAdapter adapter) {
        return animation != null && animation.animate(current, adapter);
    }
}
