package com.evdazo.main;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evdazo.R;

/**
 * 图片加载回调 — 处理横幅广告图片加载结果
 */
class BannerImageTarget extends com.a.a.h.b.g<Bitmap> {
    final MainDataListener host;

    BannerImageTarget(MainDataListener mainDataListener) {
        this.host = mainDataListener;
    }

    @Override
    public void a(Bitmap bitmap, com.a.a.h.a.e<? super Bitmap> animation) {
        if (bitmap != null && this.host.activity.skipCountdown > 0) {
            this.host.activity.bannerImage.setImageBitmap(bitmap);
            this.host.activity.bannerImage.setVisibility(View.VISIBLE);
            this.host.activity.bannerImage.setClickable(true);
            this.host.activity.skipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(Exception exception, Drawable drawable) {
        if (this.host.activity.skipCountdown > 0) {
            this.host.activity.bannerImage.setImageResource(R.mipmap.bg_welcome_default);
            this.host.activity.bannerImage.setVisibility(View.VISIBLE);
            this.host.activity.bannerImage.setClickable(true);
            this.host.activity.skipText.setVisibility(View.VISIBLE);
        }
    }
}
