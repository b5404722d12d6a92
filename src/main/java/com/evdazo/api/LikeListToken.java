/*
 * Captures List<Like> so Gson can deserialize each liked entry as a Like.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Like;

import java.util.List;

class LikeListToken extends TypeToken<List<Like>> {
	final LikeListParser parser;

	LikeListToken(LikeListParser listParser) {
		super();
		parser = listParser;
	}
}
