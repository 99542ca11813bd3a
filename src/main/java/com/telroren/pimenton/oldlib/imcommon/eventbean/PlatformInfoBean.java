package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.blankj.utilcode.util.GsonUtils;

/** The platform ("1": the app) where the account was used in a room from another device. */
public class PlatformInfoBean {
    private String platform;

    public static PlatformInfoBean getPlatformInfo(String json) {
        return GsonUtils.fromJson(json, PlatformInfoBean.class);
    }

    public String getPlatform() {
        return platform;
    }
}
