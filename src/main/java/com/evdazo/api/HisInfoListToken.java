/*
 * A Gson type token that keeps the generic type List<HisInfo> available at runtime, together with
 * the parser that created it.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.HisInfo;

import java.util.List;

class HisInfoListToken extends TypeToken<List<HisInfo>> {
	final HisInfoListParser parser;

	HisInfoListToken(HisInfoListParser listParser) {
		super();
		parser = listParser;
	}
}
