/*
 * Gson type token whose getType() yields List<Address>, used by AddressListCallback.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.Address;

import java.util.List;

class AddressListType extends TypeToken<List<Address>> {
}
