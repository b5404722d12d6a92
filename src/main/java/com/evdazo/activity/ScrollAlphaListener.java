package com.evdazo.activity;

import android.view.View;
import android.widget.ScrollView;

import com.open.v2.pullable.OnScrollChangedListener;
import com.evdazo.R;

class ScrollAlphaListener implements OnScrollChangedListener {
    final ProductDetailsActivity_v2 activity;

    ScrollAlphaListener(ProductDetailsActivity_v2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        if (activity.bannerPager != null && activity.bannerPager.getHeight() > 0) {
            int scrollHight = activity.bannerPager.getHeight();
            if (t < scrollHight) {
                int p = (int) (new Float(t) / new Float(scrollHight) * 255);
                activity.titleBar3.getBackground().setAlpha(p);

                // 按钮背景随滑动逐渐变透明
                int range = (int) (153 - 153f / new Float(scrollHight) * new Float(t));

                activity.backButton5.getBackground().setAlpha(range);
                activity.shareButton.getBackground().setAlpha(range);
                activity.cartImage.getBackground().setAlpha(range);
                activity.backButton5.setImageResource(R.mipmap.back_light);
                activity.shareButton.setImageResource(R.mipmap.share_light);
                activity.cartImage.setImageResource(R.mipmap.cart_light);
                activity.cartOverlay.setVisibility(View.INVISIBLE);
            } else {
                activity.titleBar3.getBackground().setAlpha(255);
                activity.backButton5.getBackground().setAlpha(0);
                activity.shareButton.getBackground().setAlpha(0);
                activity.cartImage.getBackground().setAlpha(0);
                activity.backButton5.setImageResource(R.mipmap.back_dark);
                activity.shareButton.setImageResource(R.mipmap.share_dark);
                activity.cartImage.setImageResource(R.mipmap.cart_normal);
                activity.cartOverlay.setVisibility(View.VISIBLE);
            }
        }
    }
}
