/*
 * Captures List<CrazyUserRecord> for Gson deserialization. A RecordListCallback builds it and is
 * kept as its owner.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyUserRecord;

import java.util.List;

class CrazyUserRecordTypeToken extends TypeToken<List<CrazyUserRecord>> {
    final RecordListCallback owner;

    CrazyUserRecordTypeToken(RecordListCallback owner) {
        super();
        this.owner = owner;
    }
}
