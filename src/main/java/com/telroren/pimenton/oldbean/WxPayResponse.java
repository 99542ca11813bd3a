package com.telroren.pimenton.oldbean;

import com.google.gson.annotations.SerializedName;

public class WxPayResponse {
    /** A WeChat pay order, as the WeChat SDK's pay request takes it. */
    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
