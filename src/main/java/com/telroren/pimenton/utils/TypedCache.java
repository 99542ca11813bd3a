package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.wtp.app.AppContextHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value kept in memory and persisted as JSON under its key, so it survives a restart. Created as
 * an anonymous subclass ({@code new TypedCache<X>(default, key) {}}) so that the value's type is
 * known; until something is stored, get() returns the default.
 */
public abstract class TypedCache<T> {
    private static final String PREFS = "typed_cache";
    private final String key;
    private T value;

    protected TypedCache(T defaultValue, String key) {
        this.key = key;
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String json = prefs().getString(key, null);
        T stored = json == null ? null : GsonUtils.fromJson(json, type);
        value = stored != null ? stored : defaultValue;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized T get() {
        return value;
    }

    public synchronized void set(T value) {
        this.value = value;
        prefs().edit().putString(key, GsonUtils.toJson(value)).apply();
    }
}
