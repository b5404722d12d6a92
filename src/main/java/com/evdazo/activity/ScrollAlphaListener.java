/*
 * Fades the product screen's overlay title bar in as the scroll offset moves through the banner
 * height. At the same time it fades the button backgrounds out and switches the icons once the
 * banner has been scrolled past.
 */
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
        // Nothing happens until the banner has been laid out with a positive height, which also
        // keeps the divisions below from dividing by zero.
        if (activity.bannerPager != null && activity.bannerPager.getHeight() > 0) {
            int bannerHeight = activity.bannerPager.getHeight();
            if (t < bannerHeight) {
                // Title alpha rises linearly from 0 to 255. With a 600 px banner, t = 300 gives
                // 127.5, which is cast to 127.
                int titleAlpha = (int) (new Float(t) / new Float(bannerHeight) * 255);
                activity.overlayTitleBar.getBackground().setAlpha(titleAlpha);

                // 按钮背景随滑动逐渐变透明
                int buttonAlpha = (int) (153 - 153f / new Float(bannerHeight) * new Float(t));

                // buttonAlpha falls from 153 at the top toward 0. With t = 300 on a 600 px banner
                // it is 153 - 76.5 = 76.5, cast to 76.
                activity.backButton.getBackground().setAlpha(buttonAlpha);
                activity.shareButton.getBackground().setAlpha(buttonAlpha);
                activity.cartImage.getBackground().setAlpha(buttonAlpha);
                activity.backButton.setImageResource(R.mipmap.back_light);
                activity.shareButton.setImageResource(R.mipmap.share_light);
                activity.cartImage.setImageResource(R.mipmap.cart_light);
                activity.cartOverlay.setVisibility(View.INVISIBLE);
            } else {
                // Past the banner the bar is fully opaque, the button backgrounds disappear, dark
                // icons are used and the cart overlay is shown.
                activity.overlayTitleBar.getBackground().setAlpha(255);
                activity.backButton.getBackground().setAlpha(0);
                activity.shareButton.getBackground().setAlpha(0);
                activity.cartImage.getBackground().setAlpha(0);
                activity.backButton.setImageResource(R.mipmap.back_dark);
                activity.shareButton.setImageResource(R.mipmap.share_dark);
                activity.cartImage.setImageResource(R.mipmap.cart_normal);
                activity.cartOverlay.setVisibility(View.VISIBLE);
            }
        }
    }
}
