/*
 * Parses a record list by taking "data" and then "list", converting it with the type from a
 * CrazyUserRecordTypeToken built around this parser.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class RecordListCallback extends ResponseParser {
    @Override public Object parse(String content) {

    	String data = JsonUtils.getString(content, "data");
		String recordList = JsonUtils.getString(data, "list");
		return JsonUtils.fromJson(recordList,new CrazyUserRecordTypeToken(this).getType());
    }

}
