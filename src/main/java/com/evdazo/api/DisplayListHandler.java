/*
 * Parses display list replies by reading data.displayVos into a List of BillShow, with
 * DisplayListType supplying the generic type. Both list calls in DisplayApi share this parser.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class DisplayListHandler extends ResponseParser {

	DisplayApi owner;

	DisplayListHandler(DisplayApi owner) {
		this.owner = owner; 
	}

	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String displayVos = JsonUtils.getString(data, "displayVos");
		return JsonUtils.fromJson(displayVos, new DisplayListType(this).getType());
	}

}
