/*
 * Captures List<PayWay> so PayWayListParser can pass it to fromJson.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.PayWay;

import java.util.List;

class PayWayTypeToken extends TypeToken<List<PayWay>> {
    final PayWayListParser owner;

    PayWayTypeToken(PayWayListParser owner) {
        super();
        this.owner = owner;
    }
}
