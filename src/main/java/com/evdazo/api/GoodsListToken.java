/*
 * Captures List<Goods> with its element type so that Gson can build Goods objects.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Goods;

import java.util.List;

class GoodsListToken extends TypeToken<List<Goods>> {
	final GoodsListParser parser;

	GoodsListToken(GoodsListParser listParser) {
		super();
		parser = listParser;
	}
}
