package com.evdazo.api;

import com.me.library.http.ResponseParser;

class DeleteCartParser extends ResponseParser {
    final CartOrderApi owner;

    DeleteCartParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return null;
    }
}
