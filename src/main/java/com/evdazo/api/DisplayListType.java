/*
 * A Gson TypeToken subclass whose getType() yields List<BillShow> for DisplayListHandler.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.BillShow;

import java.util.List;

class DisplayListType extends TypeToken<List<BillShow>> {

	DisplayListHandler owner;
	
	DisplayListType(DisplayListHandler owner) {
		this.owner = owner;
	}
}
