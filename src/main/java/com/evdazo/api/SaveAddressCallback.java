package com.evdazo.api;

import com.me.library.http.ResponseParser;

class SaveAddressCallback extends ResponseParser {


        @Override public Object parse(String content) {
            return null;
        }
    }
