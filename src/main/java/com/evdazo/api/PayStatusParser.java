/*
 * Reads three levels down, through data, then payRecord, then status, and returns that value as a
 * string for PayApi.getPayStatus.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class PayStatusParser extends ResponseParser {
    final PayApi owner;

    PayStatusParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String payRecord = JsonUtils.getString(data, "payRecord");
        String status = JsonUtils.getString(payRecord, "status");
        return status;
    }
}
