/*
 * Captures List<Order> as a generic type so CartListParser can pass it to fromJson.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Order;

import java.util.List;

class CartListTypeToken extends TypeToken<List<Order>> {
    final CartListParser owner;

    CartListTypeToken(CartListParser owner) {
        super();
        this.owner = owner;
    }
}
