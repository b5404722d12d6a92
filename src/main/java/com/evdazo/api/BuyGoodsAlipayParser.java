/*
 * Maps the data object of the Alipay goods purchase response onto an AlipayResult for
 * PayApi.buyGoodsAlipay.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.AlipayResult;

class BuyGoodsAlipayParser extends ResponseParser {
    final PayApi owner;

    BuyGoodsAlipayParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        return JsonUtils.fromJson(data, AlipayResult.class);
    }
}
