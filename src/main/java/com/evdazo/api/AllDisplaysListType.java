package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.BillShow;

import java.util.List;

class AllDisplaysListType extends TypeToken<List<BillShow>> {

	ListAllDisplaysHandler owner;
	
	AllDisplaysListType(ListAllDisplaysHandler owner) {
		this.owner = owner;
	}
}
