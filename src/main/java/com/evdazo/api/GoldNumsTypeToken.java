/*
 * Captures List<CrazyNum> so GoldNumsParser can pass it to fromJson.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyNum;

import java.util.List;

class GoldNumsTypeToken extends TypeToken<List<CrazyNum>> {
    final GoldNumsParser owner;

    GoldNumsTypeToken(GoldNumsParser owner) {
        super();
        this.owner = owner;
    }
}
