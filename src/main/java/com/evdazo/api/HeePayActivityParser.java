/*
 * Reduces the HeePay activity recharge response to the requestUrl string inside its data object.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class HeePayActivityParser extends ResponseParser {
    final PayApi owner;

    HeePayActivityParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        return JsonUtils.getString(data, "requestUrl");
    }
}
