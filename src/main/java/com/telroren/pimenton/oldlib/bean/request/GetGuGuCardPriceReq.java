/*
 * Holds two public mutable ints, channel and currencyType, both 0 until assigned.
 */
package com.telroren.pimenton.oldlib.bean.request;

public class GetGuGuCardPriceReq {
    public int channel;
    public int currencyType;
}
