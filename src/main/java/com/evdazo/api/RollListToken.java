/*
 * Captures List<Roll> so that Gson deserializes each element of the roll list as a Roll.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Roll;

import java.util.List;

class RollListToken extends TypeToken<List<Roll>> {
    final RollListParser parser;

    RollListToken(RollListParser listParser) {
        super();
        parser = listParser;
    }
}
