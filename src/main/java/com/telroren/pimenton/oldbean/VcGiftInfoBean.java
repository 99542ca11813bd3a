package com.telroren.pimenton.oldbean;

public class VcGiftInfoBean {
    public static class GiftListBean {
        public static class ListBean {
        }
    }
}
