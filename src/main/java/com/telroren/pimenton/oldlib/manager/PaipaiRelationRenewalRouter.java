/*
 * Parses a JSON action string and, when it holds a usable relationId, passes it to the single
 * registered Opener, returning whether that happened; register replaces the opener, and any parse
 * failure returns false.
 */
package com.telroren.pimenton.oldlib.manager;

import com.google.gson.Gson;

import java.util.Map;

public final class PaipaiRelationRenewalRouter {

    public static final int JUMP_TYPE = 1002;

    private static Opener opener;

    private PaipaiRelationRenewalRouter() {
    }

    public static void register(Opener value) {
        opener = value;
    }

    public static boolean open(String action) {
        try {
            Map<?, ?> payload = new Gson().fromJson(action, Map.class);
            Object relationId = payload == null ? null : payload.get("relationId");
            // The id must be a String that is not blank after trimming and is at most 160
            // characters counted before trimming, so padding spaces count toward the limit.
            if (relationId instanceof String && !((String) relationId).trim().isEmpty() && ((String) relationId).length() <= 160 && opener != null) {
                opener.open((String) relationId);
                return true;
            }
        } catch (RuntimeException ignored) {
        }
        return false;
    }

    public interface Opener {
        void open(String relationId);
    }
}
