/*
 * Returns the data field of a TopicAccountApi response as raw text and leaves any JSON inside it
 * unparsed.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class RawDataParser extends ResponseParser {
    final TopicAccountApi owner;

    RawDataParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return JsonUtils.getString(response, "data");
    }
}
