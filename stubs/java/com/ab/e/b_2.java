// Stand-in for AndBase class com.ab.e.b_2, the obfuscated name of RequestParams (not served here).
package com.ab.e;

import com.ab.http.RequestParams;

public class b_2 extends RequestParams {

    public void a(String key, String value) {
        put(key, value);
    }
}
