/*
 * Handles "submit" messages that the web page in H5Activity sends over the JS bridge. It parses
 * the JSON payload and switches on its integer "code" to open the recharge, login, product detail,
 * category, rush-buy or BuyModouActivity screen. Any other code is ignored.
 */
package com.me.library.ui;

import android.content.Intent;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evdazo.activity.BuyModouActivity;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.global.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsSubmitHandler implements BridgeHandler {
    final H5Activity activity;

    JsSubmitHandler(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {
        // The fixed reply goes back to the page before parsing, so the page gets it even when the
        // payload is malformed.
        callback.onCallBack("submitFromWeb exe, response data from Java");

        try {
            JSONObject jsonobject = new JSONObject(data);
            int code = jsonobject.getInt("code");
            // Each getX call throws JSONException when its key is missing or has the wrong type.
            // The catch below then swallows it and no screen opens.
            if (code == 0) {
                // 充值
                int size;
                String amount;
                String coupon;

                Bundle bundle = new Bundle();
                JSONArray list = jsonobject.getJSONArray("list");
                // Flattens the list into indexed keys. For example, two items give amount0,
                // coupon0, amount1 and coupon1, with size 2, so the receiver can read them back by
                // index.
                for (int index = 0; index < list.length(); index++) {
                    JSONObject item = (JSONObject) list.get(index);
                    amount = item.getString("amount");
                    coupon = item.getString("coupon");
                    bundle.putString("amount" + index, amount);
                    bundle.putString("coupon" + index, coupon);
                }

                size = list.length();
                activity.startActivity(new Intent(activity, RechargeActivity.class).putExtra("size", size).putExtras(bundle));

            } else if (code == -1000) {
                // 登录
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 8000);

            } else if (code == 1000) {
                // 详情
                long id = jsonobject.getLong("id");

                Intent i = new Intent(activity, ProductDetailsActivity_v2.class);
                i.putExtra("goodsReleaseId", id);
                i.putExtra("fromBanner",true);
                activity.startActivity(i);

            } else if (code == 1001) {
                // 分类
                String title = jsonobject.getString("title");
                long id = jsonobject.getLong("categoryId");
                // Built with the application context but started from the activity, so it opens in
                // the activity's task.
                Intent i = new Intent(MyApplication.getAppContext(), com.evdazo.activity.HeroActivity.class);
                i.putExtra("categoryId", id);
                i.putExtra("title", title);
                activity.startActivity(i);

            } else if (code == 1002) {
                // 疯抢购
                activity.startActivity(new Intent(activity, CrazyActivity2.class));
            } else if (code == 1003) {
                // 购买魔豆
                int num = jsonobject.getInt("userCredit");

                Intent i = new Intent(activity, BuyModouActivity.class);
                i.putExtra("ModouNum", num);
                activity.startActivity(i);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
