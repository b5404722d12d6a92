/*
 * Sends form requests for the shopping cart and order record endpoints. Each method fills
 * RequestParams and hands them to one shared HttpClient, together with a parser that shapes the
 * reply. Every call passes the same request code 1 and two false flags. The tag is the endpoint
 * path, except in saveCart, where the caller supplies it. The cart calls read the logged-in user's
 * token from MyApplication, while the record lookups identify the user by id.
 */
package com.evdazo.api;

import android.content.Context;

import com.ab.http.RequestParams;
import com.ab.http.ResponseCallback;
import com.me.library.http.HttpClient;
import com.evdazo.global.MyApplication;

public class CartOrderApi {
    /**
     * Created once from the constructor's Context and reused by every method.
     */
    HttpClient client;

    public CartOrderApi(Context context) {
        super();
        this.client = new HttpClient(context);
    }

    /**
     * Numbers go out as decimal strings, so page 2 becomes "2". The reply is parsed into a List of
     * Order.
     */
    public void getCartList(int page, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // MyApplication's user must be set; otherwise getToken is called on null and throws a
        // NullPointerException. This applies to every method here that sends a token.
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("page", String.valueOf(page));
        this.client.request(1, ApiUrls.buildApiUrl("order/cart/list"), params, callback, new CartListParser(this), "order/cart/list", false, false);
    }

    /**
     * The reply yields no parsed value, so only the callback's success or failure path tells the
     * outcome.
     */
    public void updateCart(long cartId, int buyCount, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartId", String.valueOf(cartId));
        params.put("buyCount", String.valueOf(buyCount));
        this.client.request(1, ApiUrls.buildApiUrl("order/update/cart"), params, callback, new CartChangeParser(this), "order/update/cart", false, false);
    }

    /**
     * Unlike the other methods, the request tag comes from the caller. The reply becomes a map
     * holding the status and the new cart id.
     */
    public void saveCart(long goodsReleaseId, int buyCount, ResponseCallback callback, String requestTag) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("goodsReleaseId", String.valueOf(goodsReleaseId));
        params.put("buyCount", String.valueOf(buyCount));
        this.client.request(1, ApiUrls.buildApiUrl("order/save/cart"), params, callback, new SaveCartParser(this), requestTag, false, false);
    }

    public void deleteCart(long cartId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        params.put("cartId", String.valueOf(cartId));
        this.client.request(1, ApiUrls.buildApiUrl("order/delete/cart"), params, callback, new CartChangeParser(this), "order/delete/cart", false, false);
    }

    /**
     * CartSizeParser also stores the returned total in MyApplication.cartCount as a side effect.
     */
    public void getCartSize(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", MyApplication.getInstance().user.getToken());
        this.client.request(1, ApiUrls.buildApiUrl("order/cart/list/size"), params, callback, new CartSizeParser(this), "order/cart/list/size", false, false);
    }

    /**
     * No token is sent here. Records are selected by userId and goodsReleaseId and parsed into an
     * OrderRecordVo_v2.
     */
    public void getOrderRecords(ResponseCallback callback, long userId, long goodsReleaseId, int page) {
        RequestParams params = new RequestParams();
        params.put("userId", String.valueOf(userId));
        params.put("goodsReleaseId", String.valueOf(goodsReleaseId));
        params.put("page", String.valueOf(page));
        this.client.request(1, ApiUrls.buildApiUrl("order/goods/orderRecord/list"), params, callback, new OrderRecordParser(this), "order/goods/orderRecord/list", false, false);
    }

    /**
     * This call also sends no token. The reply is mapped onto a LookupDuobaoNum by
     * TreasureNoParser.
     */
    public void getTreasureNos(ResponseCallback callback, long orderRecordId, long userId, int page) {
        RequestParams params = new RequestParams();
        params.put("orderRecordId", String.valueOf(orderRecordId));
        params.put("userId", String.valueOf(userId));
        params.put("page", String.valueOf(page));
        this.client.request(1, ApiUrls.buildApiUrl("order/get/treasureNo/list"), params, callback, new TreasureNoParser(this), "order/get/treasureNo/list", false, false);
    }
}
