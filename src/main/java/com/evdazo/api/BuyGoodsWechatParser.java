/*
 * Hands back the data field of the WeChat purchase response as raw JSON text and leaves its
 * interpretation to the callback.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class BuyGoodsWechatParser extends ResponseParser {
    final PayApi owner;

    BuyGoodsWechatParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return JsonUtils.getString(response, "data");
    }
}
