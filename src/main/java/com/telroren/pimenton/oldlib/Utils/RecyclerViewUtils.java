package com.telroren.pimenton.oldlib.Utils;

/** Version names as the server compares them. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** "1.2.3" as 10203: two digits for each part after the first; parts that aren't numbers count 0. */
    public static int parseVersion(String version) {
        int code = 0;
        for (String part : version.split("\\.")) {
            code = code * 100 + (part.matches("\\d{1,2}") ? Integer.parseInt(part) : 0);
        }
        return code;
    }
}
