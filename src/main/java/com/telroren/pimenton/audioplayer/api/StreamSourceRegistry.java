/*
 * Reference-counts the users of each stream URL with a set of source ids and drives a StreamPort
 * to start, stop and set the volume of streams. Every method is synchronized on the instance, so
 * port calls run while the lock is held.
 */
package com.telroren.pimenton.audioplayer.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Starts a stream when its first source is added and stops it when the last source is removed.
public final class StreamSourceRegistry {

    private final Map<String, Set<String>> streamSources = new HashMap<>();
    /**
     * Volumes are kept per URL even while a stream is stopped and are applied when it runs; a URL
     * with no entry gets 100.
     */
    private final Map<String, Integer> streamVolumes = new HashMap<>();

    private final StreamPort port;

    public interface StreamPort {
        void start(String url);

        void stop(String url);

        void volume(String url, int volume);
    }

    public StreamSourceRegistry(StreamPort port) {
        this.port = port;
    }

    /**
     * Iterates over a copy of the keys and also clears the volumes, so a later addSource falls
     * back to 100.
     */
    public synchronized void stopAll() {
        for (String url : new HashSet<>(streamSources.keySet())) {
            port.stop(url);
        }
        streamSources.clear();
        streamVolumes.clear();
    }

    /**
     * A duplicate id is ignored by the set, but the volume is still sent again: add(u,a) starts u
     * at 100, and then add(u,b) only resends 100.
     */
    public synchronized void addSource(String url, String id) {
        Set<String> ids = streamSources.get(url);
        if (ids == null) {
            ids = new HashSet<>();
            streamSources.put(url, ids);
            port.start(url);
        }
        ids.add(id);

        port.volume(url, streamVolumes.containsKey(url) ? streamVolumes.get(url) : 100);
    }

    public synchronized void setStreamVolume(String url, int volume) {
        streamVolumes.put(url, volume);
        if (streamSources.containsKey(url)) {
            port.volume(url, volume);
        }
    }

    /**
     * Only non-empty sets stay in the map, so removing an unknown id never stops a stream; the
     * volume entry is kept.
     */
    public synchronized void removeSource(String url, String id) {
        Set<String> ids = streamSources.get(url);
        if (ids == null) {
            return;
        }

        ids.remove(id);
        if (ids.isEmpty()) {
            streamSources.remove(url);
            port.stop(url);
        }
    }

    public synchronized void refreshVolume(String url) {
        if (streamSources.containsKey(url)) {
            port.volume(url, streamVolumes.containsKey(url) ? streamVolumes.get(url) : 100);
        }
    }
}
