/*
 * Maps the data object of the order record list response onto an OrderRecordVo_v2 for
 * CartOrderApi.getOrderRecords.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.OrderRecordVo_v2;

class OrderRecordParser extends ResponseParser {
    final CartOrderApi owner;

    OrderRecordParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        return JsonUtils.fromJson(data, OrderRecordVo_v2.class);
    }
}
