package com.telroren.pimenton.utils.debug;

import java.util.ArrayList;
import java.util.List;

/** One tab's search: the typed query, the last one searched, its matches and the current match. */
final class SearchState {
    String query = "";
    String previousQuery = "";
    List<Integer> matches = new ArrayList<>();
    int currentIndex = -1;

    void clear() {
        query = "";
        previousQuery = "";
        matches = new ArrayList<>();
        currentIndex = -1;
    }

    /** Whether there is a search to clear: typed text or an active search. */
    boolean isQueryPresent(String typed) {
        return !typed.isEmpty() || !previousQuery.isEmpty();
    }
}
