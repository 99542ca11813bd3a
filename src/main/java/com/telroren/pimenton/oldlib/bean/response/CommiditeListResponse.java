/*
 * An empty outer class whose one nested DataBean is empty too.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class CommiditeListResponse {
    public static class DataBean {
    }
}
