/*
 * Handles responses of the recharge screen, keyed by request path. The pay-way list shows or hides
 * the WeChat, Alipay and yiPay rows. A WeChat result becomes a signed SDK pay request. HTML and
 * Alipay results, from either the plain or the activity recharge path, open an in-app web view.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.ui.H5Activity2;
import com.me.library.util.ToastUtil;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 */
class RechargeCallback extends ResponseCallback {
    final RechargeActivity activity;

    RechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object result) {
        if ("pay/get/pay/way".equals(url)) {
            activity.payWays = (List<PayWay>) result;
            // Numbers map to different rows than on the pay screen: 1 is the WeChat row, 2 the
            // Alipay row and 5 the yiPay row. Status 1 shows the row, status 2 hides it, and other
            // values leave it as it is.
            for (PayWay payWay : activity.payWays) {
                switch (payWay.getNumber()) {
                    case 1:
                        if (payWay.getStatus() == 1) {
                            activity.wxPayLayout.setVisibility(View.VISIBLE);
                        } else if (payWay.getStatus() == 2) {
                            activity.wxPayLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (payWay.getStatus() == 1) {
                            activity.aliPayLayout.setVisibility(View.VISIBLE);
                        } else if (payWay.getStatus() == 2) {
                            activity.aliPayLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (payWay.getStatus() == 1) {
                            activity.yiPayLayout.setVisibility(View.VISIBLE);
                        } else if (payWay.getStatus() == 2) {
                            activity.yiPayLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if ("pay/recharge/wechatPay".equals(url)) {//微信
            String json = (String) result;
            try {
                // A missing signing key throws JSONException, which is only logged, so no request
                // reaches the SDK and the user sees no message.
                JSONObject jo = new JSONObject(json);
                PayReq req = new PayReq();
                req.appId = jo.getString("appid");
                req.partnerId = jo.getString("partnerid");
                req.prepayId = jo.getString("prepayid");
                req.nonceStr = jo.getString("noncestr");
                req.timeStamp = jo.getString("timestamp");
                req.packageValue = jo.getString("package");
                req.sign = jo.getString("sign");
                req.extData = "app data";
                // Unlike the pay flow, the activity is not finished here, so this screen remains
                // after the hand-off to the SDK.
                activity.wxApi.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("pay/recharge/heePay".equals(url)) {
            String html = (String) result;
            // The returned HTML string goes in as the web view's URL extra. The activity-recharge
            // path below does the same.
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "充值").putExtra("intent_url", html));
        } else if ("pay/activity/recharge/heePay".equals(url)) {
            String html = (String) result;
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "充值").putExtra("intent_url", html));
        } else if ("pay/wlt/recharge/alipay".equals(url)) {
            // The loading dialog is dismissed before the web view opens on the returned code URL.
            // The parsed result is kept on the activity.
            activity.dismissLoadingDialog();
            activity.alipayResult = (AlipayResult) result;
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "支付").putExtra("intent_url", activity.alipayResult.getCodeUrl()));
        } else if ("pay/wlt/activity/recharge/alipay".equals(url)) {
            activity.dismissLoadingDialog();
            activity.alipayResult = (AlipayResult) result;
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "支付").putExtra("intent_url", activity.alipayResult.getCodeUrl()));
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // A WeChat failure only shows the message. The other recharge failures also dismiss the
        // loading dialog, and pay-way failures are ignored.
        if ("pay/recharge/wechatPay".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("pay/recharge/heePay".equals(url)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        } else if ("pay/activity/recharge/heePay".equals(url)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        } else if ("pay/wlt/recharge/alipay".equals(url)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        } else if ("pay/wlt/activity/recharge/alipay".equals(url)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }
}
