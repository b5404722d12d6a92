/*
 * Abstract converter from raw response text to an entity; parseList returns null unless
 * overridden.
 */
package com.me.library.http;

import java.util.List;

public abstract class ResponseParser {

    /**
     * 处理JSONObject对象,返回数据实体
     */
    public abstract Object parse(String rawResponse);

    @Deprecated
    public List<?> parseList(String rawResponse) {
        return null;
    }

}
