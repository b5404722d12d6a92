/*
 * Builds a two-entry map from the save-cart reply: "status" from data.status and "id" from
 * data.cart.id, both kept as strings rather than numbers.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

class SaveCartParser extends ResponseParser {
    final CartOrderApi owner;

    SaveCartParser(CartOrderApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        // A raw HashMap is returned, so callers must cast its values to String.
        Map result = new HashMap();
        String data = JsonUtils.getString(response, "data");
        String status = JsonUtils.getString(data, "status");
        String cart = JsonUtils.getString(data, "cart");
        String id = JsonUtils.getString(cart, "id");
        result.put("status", status);
        result.put("id", id);
        return result;
    }
}
