package com.telroren.pimenton.oldlib.bean.response;

public class EmotionListBean {
    public static class DataBean {
        /** One emoji of a tab: what it is called and the picture it plays on the seat. */
        public static class ListBean {
            public long id;
            public String name;
            public String url;
        }
    }
}
