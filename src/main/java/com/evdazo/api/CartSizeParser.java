/*
 * Reads data.total from the cart size response, stores it in the static MyApplication.cartCount
 * and returns the same Integer.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.global.MyApplication;

class CartSizeParser extends ResponseParser {
    final CartOrderApi owner;

    CartSizeParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        // If total is not a decimal integer, Integer.valueOf throws a NumberFormatException before
        // cartCount changes.
        return MyApplication.cartCount = Integer.valueOf(JsonUtils.getString(data, "total"));
    }
}
