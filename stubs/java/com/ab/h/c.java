// Stand-in for AndBase class com.ab.h.c, the obfuscated task list listener (not served here).
package com.ab.h;

import java.util.List;

public abstract class c {

    public List<?> a() {
        return null;
    }

    public void a(List<?> list) {
    }
}
