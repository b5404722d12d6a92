// Replacement for Glide 3's Glide.with(..) request chain under its obfuscated names; hands on to glide 3.7.0.
package com.a.a;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

public class h_2 {
    private final RequestManager manager;

    private h_2(RequestManager manager) {
        this.manager = manager;
    }

    public static h_2 a(Activity activity) {
        return new h_2(Glide.with(activity));
    }

    public Load a(String url) {
        return new Load(manager.load(url));
    }

    public static class Load {
        private final DrawableTypeRequest<String> request;

        Load(DrawableTypeRequest<String> request) {
            this.request = request;
        }

        public BitmapLoad h() {
            return new BitmapLoad(request.asBitmap());
        }
    }

    public static class BitmapLoad {
        private final BitmapTypeRequest<String> request;

        BitmapLoad(BitmapTypeRequest<String> request) {
            this.request = request;
        }

        public <Y extends Target<Bitmap>> Y a(Y target) {
            return request.into(target);
        }
    }
}
