/*
 * Parses a response into a SignInTaskInfo in two steps, extracting the JSON under "data" and then
 * mapping that text onto the model class.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.SignInTaskInfo;

class SignInTaskParser extends ResponseParser {
    final TopicAccountApi parent;

    SignInTaskParser(TopicAccountApi parent) {
        this.parent = parent;
    }

    @Override
    public Object parse(String rawJson) {
        String data = JsonUtils.getString(rawJson, "data");
        return JsonUtils.fromJson(data, SignInTaskInfo.class);
    }
}
