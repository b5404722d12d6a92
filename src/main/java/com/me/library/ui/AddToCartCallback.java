package com.me.library.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ab.http.ResponseCallback;
import com.evdazo.R;
import com.evdazo.global.MyApplication;

import java.util.Map;

class AddToCartCallback extends ResponseCallback {
    final CartAnimActivity activity;
    final View view;

    AddToCartCallback(CartAnimActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    // 添加购物车
    @Override
    public void onFailure(String url, String msg) {
    }

    @Override
    public void onSuccess(String url, Object obj) {
        Map result = (Map) obj;
        if ("0".equals(result.get("status"))) {
            return;
        } else {
            View toastView = View.inflate(activity, R.layout.toast_add_cart, null);
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastView);
            toast.show();
            MyApplication.needReload = true;
            MyApplication.taskCount = 1 + MyApplication.taskCount;
            int location[] = new int[2];
            view.getLocationInWindow(location);
            ImageView flyView = new ImageView(activity);
            flyView.setImageResource(R.mipmap.icon_fly_cart);
            activity.flyToCart(flyView, location);
            return;
        }
    }
}
