/*
 * Reads the array at data.goldNos and deserializes it into a List of CrazyNum, with
 * GoldNumsTypeToken supplying the generic element type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class GoldNumsParser extends ResponseParser {
    final TopicAccountApi owner;

    GoldNumsParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String goldNos = JsonUtils.getString(data, "goldNos");
        return JsonUtils.fromJson(goldNos, (new GoldNumsTypeToken(this)).getType());
    }
}
