/*
 * Keeps a capped history of text entries that subclasses feed through add, and calls one listener
 * after each add or clear. Every access to the deque locks on the deque itself, and the listener
 * field is volatile, so both can be used from any thread.
 */
package com.telroren.pimenton.utils.debug;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** A bounded list of text entries, newest last, that tells one listener of each change. */
abstract class DebugLog {
    private static final int MAX_ENTRIES = 2000;
    private final Deque<String> entries = new ArrayDeque<>();
    private volatile Listener listener;

    protected void add(String entry) {
        synchronized (entries) {
            entries.addLast(entry);
            // With the cap of 2000, the 2001st add drops the oldest entry.
            if (entries.size() > MAX_ENTRIES) {
                entries.removeFirst();
            }
        }
        // The listener runs outside the lock, on the caller's thread.
        changed();
    }

    protected List<String> entries() {
        synchronized (entries) {
            // A copy, so callers iterate without holding the lock.
            return new ArrayList<>(entries);
        }
    }

    public int size() {
        synchronized (entries) {
            return entries.size();
        }
    }

    public String getText() {
        return TextUtils.join("\n", entries());
    }

    public void clear() {
        synchronized (entries) {
            entries.clear();
        }
        changed();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private void changed() {
        // Reads the field once, so a concurrent removeListener can't clear it between the check
        // and the call.
        Listener current = listener;
        if (current != null) {
            current.onChanged();
        }
    }

    public interface Listener {
        void onChanged();
    }
}
