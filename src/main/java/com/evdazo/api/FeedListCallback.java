/*
 * Parses the advice list response, taking "data" and then "list", into a List<FeedInfo> via
 * FeedListType.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class FeedListCallback extends ResponseParser {

        @Override public Object parse(String content) {

            String data = JsonUtils.getString(content, "data");
            String feedList = JsonUtils.getString(data, "list");
            return JsonUtils.fromJson(feedList, new FeedListType().getType());
        }

    }
