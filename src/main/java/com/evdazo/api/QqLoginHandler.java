package com.evdazo.api;

import com.me.library.http.ResponseParser;

class QqLoginHandler extends ResponseParser{

	UserApi owner;
	
	QqLoginHandler(UserApi owner) {
		this.owner = owner;
	}
	@Override
	public Object parse(String responseBody) {
		return owner.parseAndSaveLogin(responseBody);
	}

}
