/*
 * Caches guild bubble results per UID and merges overlapping requests, so the loader runs once per
 * UID until clear is called. resolve answers from the cache at once; otherwise it queues the
 * callback and starts a load only for the first caller. complete stores the result, even null, and
 * hands it to each queued callback. The lock guards both maps; the loader and the completion
 * callbacks run outside it, but a cache hit calls back while the lock is held.
 */
package com.telroren.pimenton.oldbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公会气泡资料请求合并器。
 * 同一 UID 只维护一份缓存与一份进行中的请求。
 */
public class GuildBubbleProfileStore {
    public interface Loader {
        void load(String uid, ResultCallback callback);
    }

    public interface ResultCallback {
        void onResult(GuildBubbleInfo info);
    }

    private final Loader loader;
    private final Map<String, GuildBubbleInfo> cache = new HashMap<String, GuildBubbleInfo>();
    private final Map<String, List<ResultCallback>> pendingCallbacks = new HashMap<String, List<ResultCallback>>();

    public GuildBubbleProfileStore(Loader loader) {
        this.loader = loader;
    }

    public synchronized void clear() {
        cache.clear();
        pendingCallbacks.clear();
    }

    public void resolve(String uid, ResultCallback callback) {
        boolean shouldLoad;
        synchronized (this) {
            if (cache.containsKey(uid)) {
                callback.onResult(cache.get(uid));
                return;
            }
            List<ResultCallback> callbacks = pendingCallbacks.get(uid);
            // A missing list means no load is in flight for this UID.
            shouldLoad = null == callbacks;
            if (shouldLoad) {
                callbacks = new ArrayList<ResultCallback>();
                pendingCallbacks.put(uid, callbacks);
            }
            callbacks.add(callback);
        }
        if (shouldLoad) {
            // Called after leaving the lock, so a loader that completes synchronously can enter
            // complete without holding it.
            loader.load(uid, info -> complete(uid, info));
        }
    }

    private void complete(String uid, GuildBubbleInfo info) {
        List<ResultCallback> callbacks;
        synchronized (this) {
            // Null results are cached as well, because containsKey, not get, decides a hit in
            // resolve.
            cache.put(uid, info);
            callbacks = pendingCallbacks.remove(uid);
        }
        // No list remains if clear ran while the load was in progress; the result is still cached,
        // but no callback is called.
        if (null == callbacks) {
            return;
        }
        for (ResultCallback callback : callbacks) {
            callback.onResult(info);
        }
    }
}
