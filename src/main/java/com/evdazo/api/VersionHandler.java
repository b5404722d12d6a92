/*
 * Parses the version check reply by reading data.version and mapping it onto a Version for
 * UserApi.checkVersion.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.Version;

class VersionHandler extends ResponseParser{

	UserApi owner;
	
	VersionHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		String data = JsonUtils.getString(responseBody, "data");
		String versionObj = JsonUtils.getString(data, "version");
		return JsonUtils.fromJson(versionObj, Version.class);
	}

}
