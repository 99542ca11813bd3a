/*
 * Gives a gift request a random UUID client request id when it has none, and at that moment stamps
 * the expected PK round id on it. A request that already has a non-empty id keeps both fields
 * unchanged, so calling again does not change them.
 */
package com.telroren.pimenton.oldlib.api.room;

import com.telroren.pimenton.oldbean.gift.SendGiftRequest;

import java.util.Map;
import java.util.UUID;

public final class GiftRequestIdHelper {
    private GiftRequestIdHelper() {
    }

    public static void ensureRequestId(SendGiftRequest request, String expectedPkRoundId) {
        if (request.clientRequestId == null || request.clientRequestId.isEmpty()) {
            request.clientRequestId = UUID.randomUUID().toString();
            request.expectedPkRoundId = expectedPkRoundId;
        }
    }

    public static void ensureRequestId(Map<String, Object> requestMap, String expectedPkRoundId) {
        Object clientRequestId = requestMap.get("clientRequestId");
        if (clientRequestId == null || clientRequestId.toString().isEmpty()) {
            requestMap.put("clientRequestId", UUID.randomUUID().toString());
            // Unlike the object form, which assigns null, this map form removes any old
            // expectedPkRoundId key when null is passed.
            if (expectedPkRoundId != null) {
                requestMap.put("expectedPkRoundId", expectedPkRoundId);
            } else {
                requestMap.remove("expectedPkRoundId");
            }
        }
    }
}
