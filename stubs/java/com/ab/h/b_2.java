// Stand-in for AndBase class com.ab.h.b_2, the obfuscated task item (not served here).
package com.ab.h;

public class b_2 {
    c listener;

    public void a(c listener) {
        this.listener = listener;
    }
}
