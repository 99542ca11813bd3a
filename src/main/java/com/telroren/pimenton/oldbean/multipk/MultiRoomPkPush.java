/*
 * Detects whether a push envelope is a JSON object whose vcType field equals 9100.
 */
package com.telroren.pimenton.oldbean.multipk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class MultiRoomPkPush {
    private MultiRoomPkPush() {
    }

    public static boolean isDirtyHint(String envelope) {
        try {
            JsonObject root = new JsonParser().parse(envelope).getAsJsonObject();
            return root.has("vcType") && root.get("vcType").getAsInt() == 9100;
        } catch (RuntimeException e) {
            // Malformed JSON, a non-object root or a non-numeric vcType all end up here as false.
            return false;
        }
    }
}
