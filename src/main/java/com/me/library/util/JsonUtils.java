/*
 * Reads fields from JSON text and maps JSON to objects with one shared Gson, turning every parse
 * failure into a null or -1 result.
 */
package com.me.library.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public final class JsonUtils {
    private static final Gson gson = new Gson();

    /** Value of key in a JSON object text: strings unquoted, objects/arrays as JSON text; null when absent. */
    public static String getString(String json, String key) {
        try {
            JsonElement e = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            // Example: for {"a":{"b":1}}, key a gives {"b":1}, while a number 0 gives "0".
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getCode(String json) {
        try {
            // A missing code makes parseInt get null and throw, and a code of 0.0 is not an int,
            // so both give -1.
            return Integer.parseInt(getString(json, "code"));
        } catch (Exception e) {
            return -1;
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
