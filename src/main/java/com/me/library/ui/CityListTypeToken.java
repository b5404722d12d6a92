/*
 * Gson type token for ArrayList<String> that keeps a reference to the CityDataLoader that created
 * it.
 */
package com.me.library.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CityListTypeToken extends TypeToken<ArrayList<String>> {
    final CityDataLoader loader;

    CityListTypeToken(CityDataLoader loader) {
        this.loader = loader;
    }
}
