/*
 * Carries the result of creating a payment order: an order id, a local pay type, and several
 * payload fields (an Alipay parameter string, WeChat app data, a wxMp string, a web URL, and a
 * generic parameter map). This class never chooses among the payloads; callers decide which one to
 * use from loactPayType or from which fields are non-null.
 */
package com.telroren.pimenton.oldbean;

import java.util.Map;

public class LaaoPayResBean {
    /**
     * Public and without accessors, unlike the private payload fields, and stored by reference.
     */
    public Map<String, String> payParams;

    public boolean innerWeb;
    private String alipayParams;
    private int loactPayType;
    private String rechargeOrderId;
    private WxPayResponse.DataBean wxApp;
    private String wxMp;
    /**
     * Its accessors keep the m prefix as getmWebUrl and setmWebUrl, so the bean property is named
     * mWebUrl.
     */
    private String mWebUrl;


    public String getAlipayParams() {
        return alipayParams;
    }

    public int getLoactPayType() {
        return loactPayType;
    }

    public String getRechargeOrderId() {
        return rechargeOrderId;
    }

    public WxPayResponse.DataBean getWxApp() {
        return wxApp;
    }

    public String getWxMp() {
        return wxMp;
    }

    public String getmWebUrl() {
        return mWebUrl;
    }

    public void setAlipayParams(String alipayParams) {
        this.alipayParams = alipayParams;
    }

    public void setLoactPayType(int loactPayType) {
        this.loactPayType = loactPayType;
    }

    public void setRechargeOrderId(String rechargeOrderId) {
        this.rechargeOrderId = rechargeOrderId;
    }

    public void setWxApp(WxPayResponse.DataBean wxApp) {
        this.wxApp = wxApp;
    }

    public void setWxMp(String wxMp) {
        this.wxMp = wxMp;
    }

    public void setmWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }
}
