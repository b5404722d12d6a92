package com.evdazo.main;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载回调 — 处理横幅广告图片加载结果
 */
class BannerImageTarget extends SimpleTarget<Bitmap> {
    final MainDataListener host;

    BannerImageTarget(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        if (bitmap != null && this.host.activity.skipCountdown > 0) {
            this.host.activity.bannerImage.setImageBitmap(bitmap);
            this.host.activity.bannerImage.setVisibility(0);
            this.host.activity.bannerImage.setClickable(true);
            this.host.activity.skipText.setVisibility(0);
        }
    }

    @Override
    public void onLoadFailed(Exception exception, Drawable drawable) {
        if (this.host.activity.skipCountdown > 0) {
            this.host.activity.bannerImage.setImageResource(2130903072);
            this.host.activity.bannerImage.setVisibility(0);
            this.host.activity.bannerImage.setClickable(true);
            this.host.activity.skipText.setVisibility(0);
        }
    }
}
