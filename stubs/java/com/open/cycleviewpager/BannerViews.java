// Replacement for the app-bundled banner page factory com.open.cycleviewpager.BannerViews (not served).
package com.open.cycleviewpager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evdazo.dialog.AdDialog;
import com.evdazo.model.Banner;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BannerViews {

    public static ImageView createImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(url, imageView);
        return imageView;
    }

    public static ImageView createBannerView(final Context context, final Banner banner) {
        ImageView imageView = createImageView(context, banner.getBannerUrl());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdDialog((Activity) context).openAction(banner.getAdOpenWay(), banner.getAdUrl(), banner.getBannerName());
            }
        });
        return imageView;
    }
}
