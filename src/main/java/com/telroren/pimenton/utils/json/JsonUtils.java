/*
 * Parses JSON text into an object of the given class through utilcode's GsonUtils.
 */
package com.telroren.pimenton.utils.json;

import com.blankj.utilcode.util.GsonUtils;

/** JSON to beans. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
