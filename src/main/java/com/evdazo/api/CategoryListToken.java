/*
 * Captures List<Category> as a full generic type so Gson deserializes each element as a Category
 * rather than a generic map.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Category;

import java.util.List;

class CategoryListToken extends TypeToken<List<Category>> {
	final CategoryListParser parser;

	CategoryListToken(CategoryListParser listParser) {
		super();
		parser = listParser;
	}
}
