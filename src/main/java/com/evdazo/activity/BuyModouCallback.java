/*
 * Processes the responses for buying credit. The "pay/recharge/wechatPay/credit" response is a
 * JSON string whose fields are copied into a PayReq and sent through the activity's wxApi. The
 * alipay response becomes an AlipayResult, and its code URL opens in an in-app web page. The
 * pay-way list shows or hides each payment option's view. Errors only dismiss the loading dialog,
 * and only for the alipay request.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.view.View;

import com.ab.http.ResponseCallback;
import com.me.library.ui.H5Activity2;
import com.evdazo.model.AlipayResult;
import com.evdazo.model.PayWay;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买梦豆执行回调
 * */
class BuyModouCallback extends ResponseCallback {
    final BuyModouActivity activity;

    BuyModouCallback(BuyModouActivity buyModouActivity) {
        this.activity = buyModouActivity;
    }

    @Override
    public void onError(String methodCode, int errorCode, String errorMsg) {
        // Only the alipay request clears the loading dialog here; a failing wechat or pay-way
        // request leaves it as it is.
        if ("pay/wlt/recharge/alipayPay/credit".equals(methodCode)) {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onSuccess(String methodCode, Object responseObject) {
        if ("pay/recharge/wechatPay/credit".equals(methodCode)) {
            JSONObject json = null;
            // A JSONException from a missing key is only printed, so no payment request is sent
            // and the user sees no message.
            try {
                json = new JSONObject((String) responseObject);
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data";
                activity.wxApi.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("pay/wlt/recharge/alipayPay/credit".equals(methodCode)) {
            activity.dismissLoadingDialog();
            activity.alipayResult = (AlipayResult) responseObject;
            // Opens H5Activity2 titled "支付" with codeUrl as the page to load.
            activity.startActivity(new Intent(activity,H5Activity2.class).putExtra("intent_title","支付").putExtra("intent_url",activity.alipayResult.getCodeUrl()));
        }else if("pay/get/pay/way".equals(methodCode)){
            // Pay way number 1 controls wechatPayView and number 5 controls alipayView; status 1
            // shows the view, status 2 hides it, and any other number or status leaves visibility
            // unchanged.
            activity.payWays = (List<PayWay>)responseObject;
            // For example, entries {number 1, status 2} and {number 5, status 1} hide the wechat
            // option and show the alipay option.
            for(PayWay pw : activity.payWays){
                switch (pw.getNumber()){
                    case 1:
                        if(pw.getStatus() == 1){
                            activity.wechatPayView.setVisibility(View.VISIBLE);
                        }else if(pw.getStatus() == 2){
                            activity.wechatPayView.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if(pw.getStatus() == 1){
                            activity.alipayView.setVisibility(View.VISIBLE);
                        }else if(pw.getStatus() == 2){
                            activity.alipayView.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
