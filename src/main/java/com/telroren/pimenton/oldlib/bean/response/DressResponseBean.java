package com.telroren.pimenton.oldlib.bean.response;

/**
 * A dress change; result 1 on success.
 */
public class DressResponseBean {
    private int result;

    public int getResult() {
        return result;
    }
}
