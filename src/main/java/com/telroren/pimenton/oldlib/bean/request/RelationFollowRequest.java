/*
 * Holds a single public userId String that callers set directly; null by default.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class RelationFollowRequest {
    public String userId;
}
