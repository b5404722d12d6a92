/*
 * Captures List<HotActivityControl> with its element type, so Gson builds HotActivityControl
 * objects instead of untyped maps.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.HotActivityControl;

import java.util.List;

class HotActivityControlListToken extends TypeToken<List<HotActivityControl>> {
    final HotActivityControlListParser parser;

    HotActivityControlListToken(HotActivityControlListParser listParser) {
        super();
        parser = listParser;
    }
}
