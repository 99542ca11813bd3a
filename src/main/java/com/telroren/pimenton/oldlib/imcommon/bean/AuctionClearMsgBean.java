package com.telroren.pimenton.oldlib.imcommon.bean;

/** An auction's result: the winner (tid, tName), the seller (uName), what was sold and the winning count. */
public class AuctionClearMsgBean {
    public long maxCount;
    public String tid;
    public String tName;
    public String uid;
    public String uName;
    public String itemDesc;
}
