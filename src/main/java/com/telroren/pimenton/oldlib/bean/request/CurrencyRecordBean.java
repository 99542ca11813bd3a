/*
 * An empty outer class whose one nested DataBean is empty too.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class CurrencyRecordBean {
    public static class DataBean {
    }
}
