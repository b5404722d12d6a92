/*
 * Parses the banner reply by reading data, then its banner field, and mapping that onto a Launcher
 * for UserApi.fetchBanner.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.Launcher;

class BannerHandler extends ResponseParser{

	UserApi owner;
	
	BannerHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String banner = JsonUtils.getString(data, "banner");
		return JsonUtils.fromJson(banner, Launcher.class);
	}

}
