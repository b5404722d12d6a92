/*
 * Ignores the reply body and always yields null, for UserApi calls whose reply data the client
 * does not read.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class NullResultHandler extends ResponseParser{

	UserApi owner;
	
	NullResultHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
