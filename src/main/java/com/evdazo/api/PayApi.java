/*
 * Starts payment requests: recharges and goods purchases through WeChat, HeePay, Alipay or account
 * money, plus lookups for pay ways, pay status and cart finishing. Each method builds
 * RequestParams, usually with the logged-in user's token from MyApplication. It sends them through
 * the instance's HttpClient with code 1, two false flags, a tag and a parser that reduces the
 * reply to what the caller needs. The stored Context serves only DeviceUtil.getPhoneKey in the
 * WeChat and HeePay recharge calls. The parsers return raw data text for WeChat, a requestUrl for
 * HeePay, an AlipayResult for Alipay and null for account money.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.RequestParams;
import com.ab.http.ResponseCallback;
import com.me.library.http.HttpClient;
import com.me.library.util.DeviceUtil;
import com.evdazo.global.MyApplication;

public class PayApi {
    /**
     * Built from the constructor's Context and shared by all calls on this instance.
     */
    HttpClient client;
    /**
     * Read only to compute the phoneKey parameter for recharges.
     */
    Context context;

    public PayApi(Context context) {
        super();
        this.client = new HttpClient(context);
        this.context = context;
    }

    /**
     * The amount goes out as a decimal string. The bundle is the app's package name, read from
     * MyApplication's context rather than the stored one. The reply comes back as raw data text.
     */
    public void rechargeWechat(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // MyApplication's user must be set; otherwise getToken is called on null and throws a
        // NullPointerException. This holds for every method here that sends a token.
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        params.put("phoneKey", DeviceUtil.getPhoneKey(this.context));
        params.put("bundle", MyApplication.getAppContext().getPackageName());
        this.client.request(1, ApiUrls.buildApiUrl("pay/recharge/wechatPay"), params, callback, new WechatRechargeParser(this), "pay/recharge/wechatPay", false, false);
    }

    /**
     * Sends no token, only the fixed device value "2". The reply becomes a List of PayWay read
     * from data.payWayControls.
     */
    public void getPayWays(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("device", "2");
        this.client.request(1, ApiUrls.buildApiUrl("pay/get/pay/way"), params, callback, new PayWayListParser(this), "pay/get/pay/way", false, false);
    }

    public void buyGoodsWechat(String cartIds, long couponId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartIds", cartIds);
        // couponId is optional. Any negative value, such as -1, leaves it out, while zero or more
        // is sent, so 0 goes out as "0".
        if (couponId >= 0L) {
            params.put("couponId", String.valueOf(couponId));
        }

        params.put("bundle", MyApplication.getAppContext().getPackageName());
        this.client.request(1, ApiUrls.buildApiUrl("pay/goods/wechatPay/buy"), params, callback, new BuyGoodsWechatParser(this), "pay/goods/wechatPay/buy", false, false);
    }

    /**
     * The reply is parsed into the usable coupons list, a List of ConponInfo read from
     * data.usableCoupons.
     */
    public void finishCart(String cartIds, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        // String.valueOf turns a null cartIds into the text "null" instead of throwing; the other
        // methods put cartIds as given.
        params.put("cartIds", String.valueOf(cartIds));
        this.client.request(1, ApiUrls.buildApiUrl("order/cart/finish"), params, callback, new UsableCouponsParser(this), "order/cart/finish", false, false);
    }

    /**
     * Sends the same parameters as rechargeWechat but posts to the activity endpoint. Its tag is
     * "pay/recharge/wechatPay", so both calls share one tag.
     */
    public void rechargeWechatActivity(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        params.put("phoneKey", DeviceUtil.getPhoneKey(this.context));
        params.put("bundle", MyApplication.getAppContext().getPackageName());
        this.client.request(1, ApiUrls.buildApiUrl("pay/activity/recharge/wechatPay"), params, callback, new WechatActivityRechargeParser(this), "pay/recharge/wechatPay", false, false);
    }

    /**
     * The Alipay purchase sends no couponId and no bundle. The reply becomes an AlipayResult.
     */
    public void buyGoodsAlipay(String cartIds, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartIds", cartIds);
        this.client.request(1, ApiUrls.buildApiUrl("pay/wlt/goods/buy/alipay"), params, callback, new BuyGoodsAlipayParser(this), "pay/wlt/goods/buy/alipay", false, false);
    }

    /**
     * Follows the same couponId rule as buyGoodsWechat, but its parser returns null, so no parsed
     * value is produced.
     */
    public void buyGoodsMoney(String cartIds, long couponId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartIds", cartIds);
        if (couponId >= 0L) {
            params.put("couponId", String.valueOf(couponId));
        }

        this.client.request(1, ApiUrls.buildApiUrl("pay/goods/money/buy"), params, callback, new BuyGoodsMoneyParser(this), "pay/goods/money/buy", false, false);
    }

    /**
     * HeePay recharges send a phoneKey but no bundle. The reply is reduced to the requestUrl
     * string inside data.
     */
    public void rechargeHeePayActivity(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        params.put("phoneKey", DeviceUtil.getPhoneKey(this.context));
        this.client.request(1, ApiUrls.buildApiUrl("pay/activity/recharge/heePay"), params, callback, new HeePayActivityParser(this), "pay/activity/recharge/heePay", false, false);
    }

    /**
     * couponId follows the same rule as buyGoodsWechat. The parsed result is data.requestUrl.
     */
    public void buyGoodsHeePay(String cartIds, long couponId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartIds", cartIds);
        if (couponId >= 0L) {
            params.put("couponId", String.valueOf(couponId));
        }

        this.client.request(1, ApiUrls.buildApiUrl("pay/goods/heePay/buy"), params, callback, new BuyGoodsHeePayParser(this), "pay/goods/heePay/buy", false, false);
    }

    /**
     * Needs no token. The result is the status string at data.payRecord.status.
     */
    public void getPayStatus(String orderNum, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("orderNum", orderNum);
        this.client.request(1, ApiUrls.buildApiUrl("pay/get/pay/status"), params, callback, new PayStatusParser(this), "pay/get/pay/status", false, false);
    }

    public void rechargeHeePay(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        params.put("phoneKey", DeviceUtil.getPhoneKey(this.context));
        this.client.request(1, ApiUrls.buildApiUrl("pay/recharge/heePay"), params, callback, new HeePayRechargeParser(this), "pay/recharge/heePay", false, false);
    }

    /**
     * Alipay recharges send only the token and amount, with no phoneKey or bundle.
     */
    public void rechargeAlipay(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        this.client.request(1, ApiUrls.buildApiUrl("pay/wlt/recharge/alipay"), params, callback, new AlipayRechargeParser(this), "pay/wlt/recharge/alipay", false, false);
    }

    public void rechargeAlipayActivity(int amount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("amount", String.valueOf(amount));
        this.client.request(1, ApiUrls.buildApiUrl("pay/wlt/activity/recharge/alipay"), params, callback, new AlipayActivityRechargeParser(this), "pay/wlt/activity/recharge/alipay", false, false);
    }
}
