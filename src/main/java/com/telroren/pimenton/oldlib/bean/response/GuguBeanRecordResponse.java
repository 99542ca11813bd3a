/*
 * Declares an empty class whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldlib.bean.response;

public class GuguBeanRecordResponse {
    public static class DataBean {
    }
}
