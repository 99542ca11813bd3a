/*
 * Turns a JSON action string into a call on a registered Opener with a relationId and an actionId,
 * and reports whether that call was made. register fills one static slot, replacing any earlier
 * value, and open reads it on each call; with no opener set, open returns false.
 */
package com.telroren.pimenton.oldlib.manager;

import com.google.gson.Gson;

import java.util.Map;

public final class PaipaiRelationRemovalRouter {

    public static final int JUMP_TYPE = 1001;

    private static Opener opener;

    private PaipaiRelationRemovalRouter() {
    }

    public static void register(Opener value) {
        opener = value;
    }

    public static boolean open(String action) {
        try {
            // Gson maps JSON numbers to Double, so a numeric relationId such as 5 fails the String
            // test below; parse errors are RuntimeExceptions and end in false.
            Map<?, ?> payload = new Gson().fromJson(action, Map.class);
            Object relationId = payload == null ? null : payload.get("relationId");
            Object actionId = payload == null ? null : payload.get("actionId");
            if (relationId instanceof String && actionId instanceof String && !empty((String) relationId) && !empty((String) actionId) && opener != null) {
                opener.open((String) relationId, (String) actionId);
                return true;
            }
        } catch (RuntimeException ignored) {
        }
        return false;
    }

    /**
     * Whitespace-only counts as empty, so an id of three spaces is rejected.
     */
    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public interface Opener {
        void open(String relationId, String actionId);
    }
}
