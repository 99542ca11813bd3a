package com.telroren.pimenton.oldlib.bean.response;

public class EmotionTabBean {
    public static class EmotionTabItemBean {
    }
}
