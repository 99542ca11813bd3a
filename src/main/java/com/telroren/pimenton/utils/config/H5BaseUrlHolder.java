/*
 * Process-wide holder of the H5 base URL plus a queue of callbacks waiting for it. setBaseUrl
 * stores the trimmed value, marks it ready and takes the queue under the lock, then runs the
 * callbacks on its own thread outside the lock. runWhenReady runs a callback at once or queues it.
 * reset clears the URL, the flag and the queue, so queued callbacks are dropped and never run.
 */
package com.telroren.pimenton.utils.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有运行时解析出的H5基础地址。
 * <p>
 * 地址通过 {@link #setBaseUrl(String)} 写入，写入前登记的回调会在写入后执行；
 * 使用方可通过 {@link #getBaseUrl()} 同步获取当前值。
 */
public final class H5BaseUrlHolder {

    private static final Object lockObject = new Object();

    private static final List<Runnable> pendingCallbacks = new ArrayList<>();

    /**
     * Volatile lets isReady and getBaseUrl read without the lock.
     */
    private static volatile boolean ready;

    private static volatile String baseUrl = "";

    private H5BaseUrlHolder() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void runWhenReady(Runnable callback) {
        if (callback == null) {
            return;
        }
        synchronized (lockObject) {
            if (!ready) {
                pendingCallbacks.add(callback);
                return;
            }
        }
        // Runs outside the lock on the caller's thread.
        callback.run();
    }

    public static void reset() {
        synchronized (lockObject) {
            ready = false;
            baseUrl = "";
            pendingCallbacks.clear();
        }
    }

    public static void setBaseUrl(String resolvedBaseUrl) {
        String normalized = resolvedBaseUrl == null ? "" : resolvedBaseUrl.trim();
        if (normalized.isEmpty()) {
            throw new IllegalArgumentException("H5基础地址不能为空");
        }
        List<Runnable> callbacks;
        synchronized (lockObject) {
            baseUrl = normalized;
            ready = true;
            // Callbacks run from this copy outside the lock. A callback that calls runWhenReady
            // then sees ready and runs directly. A later setBaseUrl finds the queue empty, so
            // earlier callbacks never run twice.
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
