package com.telroren.wtp.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON reading that answers null for text it can't read. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
