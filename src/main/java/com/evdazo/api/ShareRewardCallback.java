package com.evdazo.api;

import com.me.library.http.ResponseParser;

class ShareRewardCallback extends ResponseParser {

        @Override public Object parse(String content) {

            return null;
        }
    }
