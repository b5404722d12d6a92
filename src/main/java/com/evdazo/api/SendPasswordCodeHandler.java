package com.evdazo.api;

import com.me.library.http.ResponseParser;

class SendPasswordCodeHandler extends ResponseParser{

	UserApi owner;
	
	SendPasswordCodeHandler(UserApi owner) {
		this.owner = owner;
	}
	
	@Override
	public Object parse(String responseBody) {
		return null;
	}

}
