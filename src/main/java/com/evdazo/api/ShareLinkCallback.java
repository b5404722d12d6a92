/*
 * Returns the response's "data" value as a raw string with no further parsing; used for the goods
 * share link.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;

class ShareLinkCallback extends ResponseParser {

        @Override public Object parse(String content) {
            return JsonUtils.getString(content, "data");
        }
    }
