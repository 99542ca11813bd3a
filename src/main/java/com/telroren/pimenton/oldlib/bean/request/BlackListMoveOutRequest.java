/*
 * Holds one public mutable userId String, null until a caller assigns it.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class BlackListMoveOutRequest {
    public String userId;
}
