package com.me.library.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ab.http.ResponseCallback;
import com.evdazo.global.MyApplication;

import java.util.Map;

class AddToCartCallback extends ResponseCallback {
    final CartAnimActivity activity;
    final View view;

    AddToCartCallback(CartAnimActivity activity1, View view1) {
        activity = activity1;
        view = view1;
    }

    // 添加购物车
    @Override
    public void onFailure(String s, String s1) {
    }

    @Override
    public void onSuccess(String s, Object obj) {
        Map result = (Map) obj;
        if ("0".equals(result.get("status"))) {
            return;
        } else {
            View view1 = View.inflate(activity, 0x7f0400d0, null);
            Toast toast = new Toast(activity);
            toast.setDuration(0);
            toast.setGravity(17, 0, 0);
            toast.setView(view1);
            toast.show();
            MyApplication.needReload = true;
            MyApplication.taskCount = 1 + MyApplication.taskCount;
            int arr[] = new int[2];
            view.getLocationInWindow(arr);
            obj = new ImageView(activity);
            ((ImageView) (obj)).setImageResource(0x7f030087);
            activity.flyToCart(((ImageView) (obj)), arr);
            return;
        }
    }
}
