/*
 * Null-tolerant list helpers: isEmpty counts null as empty, and find scans in order for the first
 * element passing a Predicate.
 */
package com.telroren.wtp.utils;

import java.util.List;

/** List checks and search. */
public final class ListHelper {
    private ListHelper() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The first element the predicate accepts, or null. */
    public static <T> T find(Predicate<T> predicate, List<? extends T> list) {
        if (list != null) {
            for (T item : list) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        // Null means no match or a null list. A null element that the predicate accepts also
        // returns null.
        return null;
    }

    public interface Predicate<T> {
        boolean test(T value);
    }
}
