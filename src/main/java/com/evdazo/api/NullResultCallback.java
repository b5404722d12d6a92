/*
 * Ignores the response body and always returns null, for calls where only success or failure
 * matters.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class NullResultCallback extends ResponseParser {


        @Override public Object parse(String content) {

            return null;
        }
    }
