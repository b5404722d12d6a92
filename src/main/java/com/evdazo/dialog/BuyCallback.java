package com.evdazo.dialog;

import android.content.Intent;

import com.ab.http.ResponseCallback;
import com.evdazo.activity.PayActivity;
import com.evdazo.global.MyApplication;

import java.util.Map;

class BuyCallback extends ResponseCallback {
    final BuyDialog buyDialog;

    BuyCallback(BuyDialog buydialog) {
        buyDialog = buydialog;
    }

    @Override
    public void onSuccess(String s, Object obj) {
        if ("order/save/cart_buy".equals(s)) {
            String id = (String) ((Map) obj).get("id");
            MyApplication.taskCount++;
            MyApplication.cachedStrings.clear();
            MyApplication.cachedStrings.add(buyDialog.goods.getGoodsName());
            MyApplication.retryCount = buyDialog.count * buyDialog.goods.getRegion();
            Intent intent = new Intent(buyDialog.activity, PayActivity.class);
            intent.putExtra("how_much", buyDialog.count * buyDialog.goods.getRegion());
            intent.putExtra("ids", id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            buyDialog.activity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(String s, String s1) {
        if ("order/save/cart_buy".equals(s))
            return;   
    }
}
