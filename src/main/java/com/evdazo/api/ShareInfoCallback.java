/*
 * Parses the friends share-link response's "data" value into a ShareInfo object.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.ShareInfo;

class ShareInfoCallback extends ResponseParser {

        @Override public Object parse(String content) {

			return JsonUtils.fromJson(JsonUtils.getString(content, "data"), ShareInfo.class);
        }
    }
