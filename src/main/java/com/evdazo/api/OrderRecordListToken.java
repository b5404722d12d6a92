/*
 * Captures List<OrderRecord> as a full generic type, so the parsed order entries come out as
 * OrderRecord objects.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.OrderRecord;

import java.util.List;

class OrderRecordListToken extends TypeToken<List<OrderRecord>> {
    final OrderRecordListParser parser;

    OrderRecordListToken(OrderRecordListParser listParser) {
        super();
        parser = listParser;
    }
}
