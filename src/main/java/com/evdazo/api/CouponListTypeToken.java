/*
 * Captures List<ConponInfo> so UsableCouponsParser can ask Gson for a typed coupon list.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.ConponInfo;

import java.util.List;

class CouponListTypeToken extends TypeToken<List<ConponInfo>> {
    final UsableCouponsParser owner;

    CouponListTypeToken(UsableCouponsParser owner) {
        super();
        this.owner = owner;
    }
}
