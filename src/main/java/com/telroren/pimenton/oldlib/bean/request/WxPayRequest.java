package com.telroren.pimenton.oldlib.bean.request;

/** A WeChat pay order for a price card: its id and price (in fen). */
public class WxPayRequest {
    public final String rechargeItemId;
    public final double price;

    public WxPayRequest(String rechargeItemId, double price) {
        this.rechargeItemId = rechargeItemId;
        this.price = price;
    }
}
