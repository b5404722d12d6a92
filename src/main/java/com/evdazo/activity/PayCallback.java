/*
 * Handles every response of the pay screen, keyed by request path. The pay-way result shows or
 * hides the WeChat, Tenpay and Alipay rows. The balance result then picks a default payment type
 * from those rows' visibility, so it depends on the pay-way response having been applied first.
 * Coupon results reveal the coupon row. Purchase results either open the success page, hand a
 * signed request to the WeChat SDK, or open an in-app web view with returned HTML or a payment
 * URL.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.ab.callback.ResponseCallback;
import com.me.library.ui.H5Activity2;
import com.me.library.util.NumberUtils;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.ConponInfo;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 */
class PayCallback extends ResponseCallback {
    final PayActivity activity;

    PayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object result) {
        if ("pay/get/pay/way".equals(url)) {
            //获取支付方式
            activity.payWays = (List<PayWay>) result;
            // Each pay way is matched by its number: 1 is the WeChat row, 2 the Tenpay row and 5
            // the Alipay row. Status 1 shows the row and status 2 hides it. Any other number or
            // status leaves the row unchanged.
            for (PayWay payWay : activity.payWays) {
                switch (payWay.getNumber()) {
                    case 1:
                        if (payWay.getStatus() == 1)
                            activity.wechatPayLayout.setVisibility(View.VISIBLE);
                        else if (payWay.getStatus() == 2)
                            activity.wechatPayLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        if (payWay.getStatus() == 1)
                            activity.tenpayLayout.setVisibility(View.VISIBLE);
                        else if (payWay.getStatus() == 2)
                            activity.tenpayLayout.setVisibility(View.GONE);
                        break;
                    case 5:
                        if (payWay.getStatus() == 1)
                            activity.alipayLayout.setVisibility(View.VISIBLE);
                        else if (payWay.getStatus() == 2)
                            activity.alipayLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        } else if ("account/get/funds".equals(url)) {
            //获取账户余额
            activity.totalPrice = (Double) result;
            // The formatted balance is also passed as the highlight target, so only the amount
            // stands out inside the label.
            String totalPriceString = NumberUtils.format(activity.totalPrice);
            activity.payAmountText.setText(StringUtils.highlight("(账户余额："
                    + totalPriceString + "夺宝币）", totalPriceString));
            // A balance that covers the total selects coin payment (payType 0). For example, a
            // balance of 50.0 against 30 coins picks coins. A balance of 20.0 instead falls to the
            // first visible of the WeChat row (type 1) or the Tenpay row (type 2).
            if (activity.totalPrice >= activity.totalCoins) {
                activity.payType = 0;
                MyApplication.payWay = "夺宝币支付";
                activity.coinCheck.setImageResource(R.mipmap.check_yes);
                activity.wechatCheck.setImageResource(R.mipmap.check_no);
                activity.selectedCheck = activity.coinCheck;
            } else {
                MyApplication.payWay = "微信支付";
                activity.coinCheck.setImageResource(R.mipmap.check_no);
                if (activity.wechatPayLayout.getVisibility() == View.VISIBLE) {
                    activity.payType = 1;
                    activity.wechatCheck.setImageResource(R.mipmap.check_yes);
                    activity.selectedCheck = activity.wechatCheck;
                } else if (activity.tenpayLayout.getVisibility() == View.VISIBLE) {
                    activity.payType = 2;
                    activity.tenpayCheck.setImageResource(R.mipmap.check_yes);
                    activity.selectedCheck = activity.tenpayCheck;
                }
            }
        } else if ("order/cart/finish".equals(url)) {
            //获取优惠券信息
            activity.coupons = (List<ConponInfo>) result;
            // The coupon row appears when at least one coupon has status 1. Later matches only set
            // the same state again.
            if (activity.coupons != null && activity.coupons.size() > 0) {
                for (ConponInfo conponInfo : activity.coupons) {
                    if (conponInfo.getStatus() == 1) {
                        activity.couponLayout.setVisibility(View.VISIBLE);
                        activity.couponHint.setVisibility(View.INVISIBLE);
                        activity.couponAmountText.setText("有优惠券可用");
                    }
                }
            }
        } else if ("pay/goods/money/buy".equals(url)) {
            // The balance purchase succeeded, so the success page replaces this screen.
            activity.startActivity(new Intent(activity, PaySuccessActivity_v2.class));
            activity.finish();
        } else if ("pay/goods/wechatPay/buy".equals(url)) {
            String json = (String) result;
            try {
                // Each signing field is copied from the server JSON into the SDK pay request. A
                // missing key throws JSONException, which is only logged, so no request is sent
                // and the screen stays open.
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
                activity.wxApi.sendReq(req);
                activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This if chain is separate, but its paths never match the ones above, so it behaves like
        // further else branches.
        if ("pay/goods/heePay/buy".equals(url)) {
            String html = (String) result;
            // The returned HTML string is passed as the web view's URL extra.
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "支付结果").putExtra("intent_url", html));
        } else if ("pay/wlt/goods/buy/alipay".equals(url)) {
            // The loading dialog is dismissed before the page for the returned code URL opens.
            activity.dismissLoadingDialog();
            activity.alipayResult = (AlipayResult) result;
            activity.startActivity(new Intent(activity, H5Activity2.class).putExtra("intent_title", "支付").putExtra("intent_url", activity.alipayResult.getCodeUrl()));
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // Each failure branch only shows the message. The Alipay branch also dismisses the loading
        // dialog, and pay-way failures have no branch.
        if ("account/get/funds".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("order/cart/finish".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("pay/goods/money/buy".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("pay/goods/wechatPay/buy".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("pay/goods/heePay/buy".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("pay/wlt/goods/buy/alipay".equals(url)) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }
}
