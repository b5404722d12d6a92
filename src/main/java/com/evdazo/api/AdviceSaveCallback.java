package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.FeedInfo;

class AdviceSaveCallback extends ResponseParser {

		@Override public Object parse(String content) {

			return JsonUtils.fromJson(JsonUtils.getString(JsonUtils.getString(content, "data"), "advice"),
					FeedInfo.class);
		}
	}
