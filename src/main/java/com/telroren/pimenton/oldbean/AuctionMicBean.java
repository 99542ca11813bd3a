package com.telroren.pimenton.oldbean;

public class AuctionMicBean {
    public static class DataBean {
    }
}
