package com.telroren.pimenton.oldlib.bean.response;

public class PkProgressBean {
    public static class DataBean {
    }
}
