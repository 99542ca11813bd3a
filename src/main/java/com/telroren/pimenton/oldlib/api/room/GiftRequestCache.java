/*
 * Keeps in-memory records of outgoing gift requests for each account, keyed by client request id,
 * in two parallel stores: one of SendGiftRequest objects and one of raw parameter maps. Save adds
 * or replaces an entry, remove drops one, get returns the account's entries in first-save order,
 * and clear empties both stores. SendGiftRequest entries pass through copy() on the way in and
 * out. Maps are rebuilt as new LinkedHashMaps, a shallow copy. Every method is static
 * synchronized, so all callers share the two maps under the class lock.
 */
package com.telroren.pimenton.oldlib.api.room;

import com.telroren.pimenton.oldbean.gift.SendGiftRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GiftRequestCache {
    /**
     * The outer key is the account and the inner key is clientRequestId; LinkedHashMap keeps
     * first-insertion order, and saving the same id again replaces the value without moving it.
     */
    private static final Map<String, LinkedHashMap<String, SendGiftRequest>> giftRequests = new LinkedHashMap<>();
    private static final Map<String, LinkedHashMap<String, Map<String, Object>>> requestMapCache = new LinkedHashMap<>();

    private GiftRequestCache() {
    }

    public static synchronized void saveGiftRequest(String account, SendGiftRequest request) {
        // Without an id there is no key to remove the request by later, so it is skipped silently;
        // an empty-string id is still stored here, unlike in saveRequestMap.
        if (request.clientRequestId == null) {
            return;
        }
        LinkedHashMap<String, SendGiftRequest> requestMap = giftRequests.get(account);
        if (requestMap == null) {
            requestMap = new LinkedHashMap<>();
            giftRequests.put(account, requestMap);
        }
        requestMap.put(request.clientRequestId, request.copy());
    }

    public static synchronized void removeGiftRequest(String account, String clientRequestId) {
        LinkedHashMap<String, SendGiftRequest> requestMap = giftRequests.get(account);
        if (requestMap != null) {
            requestMap.remove(clientRequestId);
        }
    }

    /**
     * Returns a new list, empty rather than null, when the account has nothing saved.
     */
    public static synchronized List<SendGiftRequest> getGiftRequests(String account) {
        List<SendGiftRequest> requests = new ArrayList<>();
        LinkedHashMap<String, SendGiftRequest> requestMap = giftRequests.get(account);
        if (requestMap != null) {
            for (SendGiftRequest request : requestMap.values()) {
                requests.add(request.copy());
            }
        }
        return requests;
    }

    public static synchronized void saveRequestMap(String account, Map<String, Object> requestMap) {
        // The id can be any object and its toString() becomes the key, so a Long 5 and the String
        // "5" share one slot.
        Object clientRequestId = requestMap.get("clientRequestId");
        if (clientRequestId == null || clientRequestId.toString().isEmpty()) {
            return;
        }
        LinkedHashMap<String, Map<String, Object>> requestMaps = requestMapCache.get(account);
        if (requestMaps == null) {
            requestMaps = new LinkedHashMap<>();
            requestMapCache.put(account, requestMaps);
        }
        requestMaps.put(clientRequestId.toString(), new LinkedHashMap<>(requestMap));
    }

    public static synchronized void removeRequestMap(String account, String clientRequestId) {
        LinkedHashMap<String, Map<String, Object>> requestMaps = requestMapCache.get(account);
        if (requestMaps != null) {
            requestMaps.remove(clientRequestId);
        }
    }

    /**
     * Each map is copied shallowly, so nested values inside a returned map are the same objects as
     * in the cache.
     */
    public static synchronized List<Map<String, Object>> getRequestMaps(String account) {
        List<Map<String, Object>> requestMaps = new ArrayList<>();
        LinkedHashMap<String, Map<String, Object>> cachedRequestMaps = requestMapCache.get(account);
        if (cachedRequestMaps != null) {
            for (Map<String, Object> requestMap : cachedRequestMaps.values()) {
                requestMaps.add(new LinkedHashMap<>(requestMap));
            }
        }
        return requestMaps;
    }

    public static synchronized void clear() {
        giftRequests.clear();
        requestMapCache.clear();
    }
}
