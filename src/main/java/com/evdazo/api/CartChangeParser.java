/*
 * Shared by the cart update and delete calls; parse returns null for any response, so a success
 * carries no data.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class CartChangeParser extends ResponseParser {
    final CartOrderApi owner;

    CartChangeParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return null;
    }
}
