/*
 * Captures List<CrazyPast> for Gson so CrazyPastParser can build a typed list.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyPast;

import java.util.List;

class CrazyPastTypeToken extends TypeToken<List<CrazyPast>> {
    final CrazyPastParser owner;

    CrazyPastTypeToken(CrazyPastParser owner) {
        super();
        this.owner = owner;
    }
}
