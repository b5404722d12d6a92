/*
 * Reads the array at data.payWayControls and deserializes it into a List of PayWay, with
 * PayWayTypeToken naming the element type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class PayWayListParser extends ResponseParser {
    final PayApi owner;

    PayWayListParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String payWayControls = JsonUtils.getString(data, "payWayControls");
        return JsonUtils.fromJson(payWayControls, (new PayWayTypeToken(this)).getType());
    }
}
