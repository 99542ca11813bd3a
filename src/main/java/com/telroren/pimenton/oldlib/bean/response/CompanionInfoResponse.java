/*
 * An empty outer class whose one nested DataBean is empty too.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class CompanionInfoResponse {
    public static class DataBean {
    }
}
