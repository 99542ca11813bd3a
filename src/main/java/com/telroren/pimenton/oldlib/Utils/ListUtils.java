package com.telroren.pimenton.oldlib.Utils;

import java.util.Collection;
import java.util.List;

/** List helpers that take null for an empty list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean contains(List<?> list, Object item) {
        return list != null && list.contains(item);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
