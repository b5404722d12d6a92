/*
 * Captures the generic type List<Banner> so Gson can build Banner elements, which a plain
 * List.class would lose to type erasure.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Banner;

import java.util.List;

class BannerListToken extends TypeToken<List<Banner>> {
	final BannerListParser parser;

	BannerListToken(BannerListParser listParser) {
		super();
		parser = listParser;
	}
}
