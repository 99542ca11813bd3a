/*
 * Reads typed values from the applied config map, which is held by reference, so later changes to
 * it show through. The numeric reads share one parser, and list or map reads fall back to empty
 * collections.
 */
package com.telroren.pimenton.aps;

import com.telroren.pimenton.ops.api.ConfigData;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The config map DynamicConfigService applied. Numbers may arrive as numbers or as text, booleans
 * as booleans, numbers (0 is false) or text; a value of another shape reads as the default.
 */
class ImStore implements ConfigData {
    private final Map<String, Object> values;

    ImStore(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String get(String key) {
        Object value = values.get(key);
        // Non-string values come back as their text, e.g. a Double 5.0 reads as "5.0".
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public String getString(String key, String defValue) {
        String value = get(key);
        return value == null ? defValue : value;
    }

    private Double number(String key) {
        Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            // Text is trimmed and parsed with Double.valueOf, so " 12.7 " gives 12.7 and "1e3"
            // gives 1000; unparseable text counts as absent.
            return value == null ? null : Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        Double value = number(key);
        // intValue truncates toward zero: 12.7 reads as 12 and -3.9 as -3; values beyond int range
        // clamp to its limits.
        return value == null ? defValue : value.intValue();
    }

    @Override
    public double getDouble(String key, double defValue) {
        Double value = number(key);
        return value == null ? defValue : value;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Double value = number(key);
        return value == null ? defValue : value.floatValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        // String.valueOf(null) is "null", so a missing key falls through to the number check and
        // then to the default.
        if ("true".equalsIgnoreCase(String.valueOf(value))) return true;
        if ("false".equalsIgnoreCase(String.valueOf(value))) return false;
        Double number = number(key);
        // Any nonzero number is true: 2 or "0.5" give true, while 0 or "0" give false.
        return number == null ? defValue : number != 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> getList(String key) {
        Object value = values.get(key);
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getMap(String key) {
        Object value = values.get(key);
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }
}
