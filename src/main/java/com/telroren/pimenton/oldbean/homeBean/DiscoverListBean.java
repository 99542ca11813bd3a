/*
 * An empty model whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldbean.homeBean;

public class DiscoverListBean {
    public static class DataBean {
    }
}
