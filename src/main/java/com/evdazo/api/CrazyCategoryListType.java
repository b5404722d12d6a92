/*
 * Extends Gson's TypeToken so that getType() returns the captured List<CrazyCategory> type for
 * CrazyCategoryListHandler.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyCategory;

import java.util.List;

class CrazyCategoryListType extends TypeToken<List<CrazyCategory>>{

	CrazyCategoryListHandler owner;
	
	CrazyCategoryListType(CrazyCategoryListHandler owner) {
		this.owner = owner;
	}
	
	
}
