/*
 * Supplies the List<CrazyJoinRecord> type to CrazyJoinRecordParser, because a class literal can't
 * carry the element type.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyJoinRecord;

import java.util.List;

class CrazyJoinRecordTypeToken extends TypeToken<List<CrazyJoinRecord>> {
    final CrazyJoinRecordParser owner;

    CrazyJoinRecordTypeToken(CrazyJoinRecordParser owner) {
        super();
        this.owner = owner;
    }
}
