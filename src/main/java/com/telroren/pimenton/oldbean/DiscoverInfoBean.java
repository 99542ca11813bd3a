/*
 * An empty model whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldbean;

public class DiscoverInfoBean {
    public static class DataBean {
    }
}
