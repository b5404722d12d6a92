// Stand-in for AndBase's AbConstant (not served here).
package com.ab.global;

public class AbConstant {
    public static final String SHAREPATH = "app_share";
}
