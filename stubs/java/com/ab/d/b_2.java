// Stand-in for AndBase class com.ab.d.b_2 (AbConstant, not served here).
package com.ab.d;

public class b_2 {
    public static final String d = "app_share";
}
