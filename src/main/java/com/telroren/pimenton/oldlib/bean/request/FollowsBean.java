/*
 * Declares an empty class whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class FollowsBean {
    public static class DataBean {
    }
}
