/*
 * Captures List<GoodsOpen> so that GoodsOpenedListParser can deserialize the "openedList" array
 * into typed GoodsOpen elements.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.GoodsOpen;

import java.util.List;

class GoodsOpenListToken extends TypeToken<List<GoodsOpen>> {
	final GoodsOpenedListParser parser;

	GoodsOpenListToken(GoodsOpenedListParser listParser) {
		super();
		parser = listParser;
	}
}
