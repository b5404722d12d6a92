/*
 * Returns the response text unchanged, so the callback gets the full body, including any fields
 * outside data.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class IdentityParser extends ResponseParser {
    final TopicAccountApi owner;

    IdentityParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return response;
    }
}
