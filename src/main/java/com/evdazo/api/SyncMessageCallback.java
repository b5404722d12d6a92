/*
 * Reads "data" then "num" as an integer and stores it in the static MyApplication.messageCount
 * before returning it. A missing or non-numeric num makes Integer.valueOf throw
 * NumberFormatException.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.global.MyApplication;

class SyncMessageCallback extends ResponseParser {

        @Override public Object parse(String content) {

            MyApplication.messageCount = Integer.valueOf(JsonUtils.getString(JsonUtils.getString(content, "data"), "num"));
            return MyApplication.messageCount;
        }
    }
