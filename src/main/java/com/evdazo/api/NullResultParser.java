/*
 * Used with TopicAccountApi; parse returns null for any input, so the caller gets no parsed
 * object.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class NullResultParser extends ResponseParser {
    final TopicAccountApi owner;

    NullResultParser(TopicAccountApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return null;
    }
}
