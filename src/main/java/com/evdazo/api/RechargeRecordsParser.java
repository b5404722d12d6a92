/*
 * Extracts data.rechargeRecords and deserializes it into a List of RechargeRecord.
 * RechargeRecordsTypeToken names the generic element type for Gson.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class RechargeRecordsParser extends ResponseParser {
    final TopicAccountApi owner;

    RechargeRecordsParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String rechargeRecords = JsonUtils.getString(data, "rechargeRecords");
        return JsonUtils.fromJson(rechargeRecords, (new RechargeRecordsTypeToken(this)).getType());
    }
}
