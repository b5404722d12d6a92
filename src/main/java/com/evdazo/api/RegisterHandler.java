package com.evdazo.api;

import com.me.library.http.ResponseParser;

class RegisterHandler extends ResponseParser{

	UserApi owner;
	RegisterHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
