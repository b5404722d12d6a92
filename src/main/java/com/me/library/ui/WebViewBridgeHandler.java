/*
 * Handles "submitFromWeb" messages from the page in WebViewFragment. It reads the JSON fields
 * openWay, name and url, then opens an in-app web page, the system browser, a product detail
 * screen, a category list, or the rush-buy screen. The rush-buy screen needs a login and shows the
 * login screen instead when there is none. Any openWay value not listed here does nothing.
 */
package com.me.library.ui;

import android.content.Intent;
import android.net.Uri;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.global.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewBridgeHandler implements BridgeHandler {
    final WebViewFragment fragment;

    WebViewBridgeHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {
        callback.onCallBack("submitFromWeb exe, response data from Java");

        try {
            JSONObject jsonobject = new JSONObject(data);
            int openWay = jsonobject.getInt("openWay");
            // name and url are read for every openWay, so a payload missing either one opens
            // nothing, even for openWay 6.
            String name = jsonobject.getString("name");
            String url = jsonobject.getString("url");
            if(openWay == 1) {
                // 在当前APP内打开WEB页面
                Intent h5Intent = new Intent(MyApplication.getAppContext(), H5Activity.class);
                h5Intent.putExtra("intent_title", name);
                h5Intent.putExtra("intent_url", url);
                fragment.getActivity().startActivity(h5Intent);
            } else if(openWay == 3) {
                // 用系统浏览器打开WEB页面
                Intent intent=new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl=Uri.parse(url);
                intent.setData(contentUrl);
                fragment.getActivity().startActivity(intent);
            } else if(openWay == 4) {
                // 跳转详情页面
                Intent i = new Intent(MyApplication.getAppContext(), ProductDetailsActivity_v2.class);
                // For openWay 4 and 5, url carries a numeric id. For example, "123" becomes 123L,
                // and a non-numeric value throws NumberFormatException, which the catch below
                // absorbs.
                i.putExtra("goodsReleaseId", Long.valueOf(url));
                i.putExtra("fromBanner", true);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.getActivity().startActivity(i);
            } else if(openWay == 5) {
                // 打开分类列表页面
                Intent i = new Intent(MyApplication.getAppContext(), HeroActivity.class);
                i.putExtra("categoryId", Long.valueOf(url));
                i.putExtra("title", name);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.getActivity().startActivity(i);
            } else if(openWay == 6) {
                // 疯抢购

                if(MyApplication.getInstance().isLogin) {
                    Intent intent = new Intent(fragment.getActivity(), CrazyActivity2.class);
                    fragment.getActivity().startActivity(intent);
                } else {
                    fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
