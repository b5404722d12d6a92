/*
 * Reads the array at data.list and deserializes it into a List of CrazyPast, with
 * CrazyPastTypeToken naming the generic element type.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class CrazyPastParser extends ResponseParser {
    final TopicAccountApi owner;

    CrazyPastParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String list = JsonUtils.getString(data, "list");
        return JsonUtils.fromJson(list, (new CrazyPastTypeToken(this)).getType());
    }
}
