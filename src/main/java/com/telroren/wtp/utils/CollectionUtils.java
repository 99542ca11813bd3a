/*
 * Null-tolerant helpers: isEmpty treats null like an empty collection, and map applies a Mapper to
 * each value in iteration order.
 */
package com.telroren.wtp.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection checks and mapping. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** Each value mapped, in order; an empty list for null. */
    public static <R, T> List<R> map(Mapper<R, T> mapper, Collection<? extends T> values) {
        // A new list comes back even for null input, so callers can iterate the result without a
        // null check.
        List<R> result = new ArrayList<>();
        if (values != null) {
            for (T value : values) {
                result.add(mapper.apply(value));
            }
        }
        return result;
    }

    public interface Mapper<R, T> {
        R apply(T value);
    }
}
