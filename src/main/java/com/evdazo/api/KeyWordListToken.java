/*
 * Captures List<KeyWord> so Gson keeps the element type when deserializing hot words.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.KeyWord;

import java.util.List;

class KeyWordListToken extends TypeToken<List<KeyWord>> {
	final KeyWordListParser parser;

	KeyWordListToken(KeyWordListParser listParser) {
		super();
		parser = listParser;
	}
}
