package com.evdazo.api;

import com.me.library.http.ResponseParser;

class UpdateCartParser extends ResponseParser {
    final CartOrderApi owner;

    UpdateCartParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return null;
    }
}
