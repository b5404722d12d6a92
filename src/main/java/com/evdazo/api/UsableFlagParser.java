/*
 * Reads the "usable" field inside "data" and returns it as a String rather than a parsed boolean.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class UsableFlagParser extends ResponseParser {
    final TopicAccountApi parent;

    UsableFlagParser(TopicAccountApi parent) {
        this.parent = parent;
    }

    @Override
    public Object parse(String rawJson) {
        String data = JsonUtils.getString(rawJson, "data");
        return JsonUtils.getString(data, "usable");
    }
}
