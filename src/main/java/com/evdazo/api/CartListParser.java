/*
 * Reads two levels into the cart list response, data and then cartVos, and deserializes that array
 * into a List of Order.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class CartListParser extends ResponseParser {
    final CartOrderApi owner;

    CartListParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        String data = JsonUtils.getString(response, "data");
        String cartVos = JsonUtils.getString(data, "cartVos");
        // A new CartListTypeToken supplies the full List<Order> type, which a plain class literal
        // can't express.
        return JsonUtils.fromJson(cartVos, (new CartListTypeToken(this)).getType());
    }
}
