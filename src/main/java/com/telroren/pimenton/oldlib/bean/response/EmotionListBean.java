package com.telroren.pimenton.oldlib.bean.response;

public class EmotionListBean {
    public static class DataBean {
        public static class ListBean {
        }
    }
}
