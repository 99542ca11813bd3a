/*
 * Tracks one list request at a time: beginRequest marks it pending, clears the message and hands
 * out a new id. Only completeRequest or failRequest carrying that latest id can settle it, so a
 * reply to an older request is dropped. setType also advances the id, which makes any reply still
 * in flight stale, and it clears the items and the pending flag. A record can be bound only while
 * nothing is pending and no record is bound yet.
 */
package com.telroren.pimenton.oldcenter.niceid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 管理一次列表请求的状态和可见数据。
 */
public final class RequestState<T> {

    private String message;

    private boolean pending;

    private int type;

    private long requestId;

    private Long recordId;

    private List<T> items = Collections.emptyList();

    /**
     * 开始一次新的请求。
     */
    public long beginRequest() {
        pending = true;
        message = null;
        // Pre-increment, so the first request gets id 1 and every later call gets a larger id.
        return ++requestId;
    }

    /**
     * 将请求关联到一条记录。
     */
    public boolean bindRecord(long value) {
        if (!pending && recordId == null) {
            recordId = value;
            return true;
        }
        return false;
    }

    /**
     * 移除已关联的记录。
     */
    public void unbindRecord() {
        recordId = null;
    }

    /**
     * 完成一次成功请求。
     */
    public boolean completeRequest(long request, List<T> newItems) {
        if (request != requestId) {
            return false;
        }
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show in getItems.
        items = Collections.unmodifiableList(new ArrayList<>(newItems));
        pending = false;
        message = null;
        return true;
    }

    /**
     * 记录一次请求失败。
     */
    public boolean failRequest(long request, String error) {
        if (request != requestId) {
            return false;
        }
        pending = false;
        message = error;
        return true;
    }

    /**
     * 切换前先校验类型，只接受 0 和 1。
     */
    public void setType(int newType) {
        if (newType != 0
                && newType != 1) {
            throw new IllegalArgumentException("靓号类型无效");
        }
        // Setting the same type returns here, which keeps the current items and any request in
        // flight valid.
        if (type == newType) {
            return;
        }
        type = newType;
        ++requestId;
        items = Collections.emptyList();
        message = null;
        pending = false;
    }

    public boolean isPending() {
        return pending;
    }

    public List<T> getItems() {
        return items;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Long getRecordId() {
        return recordId;
    }
}
