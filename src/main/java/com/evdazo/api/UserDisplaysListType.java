package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.BillShow;

import java.util.List;

class UserDisplaysListType extends TypeToken<List<BillShow>> {

	ListUserDisplaysHandler owner;
	
	UserDisplaysListType(ListUserDisplaysHandler owner) {
		this.owner = owner;
	}
}
