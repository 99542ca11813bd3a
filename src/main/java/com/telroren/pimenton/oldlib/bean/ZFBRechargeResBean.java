package com.telroren.pimenton.oldlib.bean;

/** An Alipay order: the signed order string the Alipay SDK pays. */
public class ZFBRechargeResBean {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }
}
