package com.telroren.pimenton.oldlib.bean.response;

/**
 * Declares an empty class whose only member is an empty nested DataBean.
 */
public class AuctionBidBean {
    public static class DataBean {
    }
}
