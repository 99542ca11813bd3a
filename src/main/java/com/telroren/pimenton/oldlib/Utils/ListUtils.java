package com.telroren.pimenton.oldlib.Utils;

import java.util.Collection;

/** List helpers that take null for an empty list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
