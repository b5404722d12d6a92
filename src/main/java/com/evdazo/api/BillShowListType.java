/*
 * Gson type token that captures List<BillShow> for BillShowCallback.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.BillShow;

import java.util.List;

class BillShowListType extends TypeToken<List<BillShow>> {
}
