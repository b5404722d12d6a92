/*
 * Hands the reply body to owner.parseAndSaveLogin, so password, QQ and WeChat logins all store the
 * session the same way.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class LoginHandler extends ResponseParser{

	UserApi owner;
	
	LoginHandler(UserApi owner) {
		this.owner = owner;
	}
	@Override
	public Object parse(String responseBody) {
		return owner.parseAndSaveLogin(responseBody);
	}

}
