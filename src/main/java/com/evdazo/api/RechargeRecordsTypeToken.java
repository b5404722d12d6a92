/*
 * Captures List<RechargeRecord> so RechargeRecordsParser can build a typed list through fromJson.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.RechargeRecord;

import java.util.List;

class RechargeRecordsTypeToken extends TypeToken<List<RechargeRecord>> {
    final RechargeRecordsParser owner;

    RechargeRecordsTypeToken(RechargeRecordsParser owner) {
        super();
        this.owner = owner;
    }
}
