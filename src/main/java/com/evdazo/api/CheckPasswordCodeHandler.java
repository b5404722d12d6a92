package com.evdazo.api;

import com.me.library.http.ResponseParser;

class CheckPasswordCodeHandler extends ResponseParser{

	UserApi owner;
	
	CheckPasswordCodeHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
