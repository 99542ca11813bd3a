/*
 * An empty model whose only member is an empty nested DataBean.
 */
package com.telroren.pimenton.oldbean.homeBean;

public class CheckInBean {
    public static class DataBean {
    }
}
