package com.telroren.pimenton.utils.debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds text in the debug panel's entries. */
final class LogSearch {
    private LogSearch() {
    }

    /** The positions of the items that hold the query, ignoring case; none for an empty query. */
    static List<Integer> find(List<String> items, String query) {
        List<Integer> matches = new ArrayList<>();
        if (query.isEmpty()) {
            return matches;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            if (item != null && item.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(i);
            }
        }
        return matches;
    }

    /** The next (or previous) of size matches after current, wrapping around; -1 when there are none. */
    static int cycleIndex(int current, int size, boolean forward) {
        if (size == 0) {
            return -1;
        }
        if (current < 0) {
            return forward ? 0 : size - 1;
        }
        return forward ? (current + 1) % size : (current - 1 + size) % size;
    }
}
