/*
 * Parses an address-list response: takes the "data" value, then its "list" value, and turns that
 * into a List<Address> through AddressListType.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class AddressListCallback extends ResponseParser {

        @Override public Object parse(String content) {

            String data = JsonUtils.getString(content, "data");
            String addressList = JsonUtils.getString(data, "list");
            return JsonUtils.fromJson(addressList,new AddressListType().getType());
        }
    }
