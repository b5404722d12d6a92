/*
 * Turns a raw API response into a SignInfo by pulling the JSON text under the "data" key and
 * handing it to JsonUtils.fromJson.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.SignInfo;

class SignInInfoParser extends ResponseParser {
    final TopicAccountApi parent;

    SignInInfoParser(TopicAccountApi parent) {
        this.parent = parent;
    }

    @Override
    public Object parse(String rawJson) {
        String data = JsonUtils.getString(rawJson, "data");
        return JsonUtils.fromJson(data, SignInfo.class);
    }
}
