/*
 * Reads the array at data.usableCoupons and deserializes it into a List of ConponInfo.
 * PayApi.finishCart is the call that uses this parser.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class UsableCouponsParser extends ResponseParser {
    final PayApi owner;

    UsableCouponsParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String usableCoupons = JsonUtils.getString(data, "usableCoupons");
        return JsonUtils.fromJson(usableCoupons, (new CouponListTypeToken(this)).getType());
    }
}
