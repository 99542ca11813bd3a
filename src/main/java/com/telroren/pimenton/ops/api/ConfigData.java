package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;

/**
 * One config as the server sent it, read by key.
 */
public interface ConfigData {
    /** The value as text, or null when the key is absent. */
    String get(String key);

    String getString(String key, String defValue);

    int getInt(String key, int defValue);

    double getDouble(String key, double defValue);

    float getFloat(String key, float defValue);

    boolean getBoolean(String key, boolean defValue);

    List<Object> getList(String key);

    Map<String, Object> getMap(String key);
}
