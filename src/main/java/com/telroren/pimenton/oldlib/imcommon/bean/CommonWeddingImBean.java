package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** A wedding room's marry type (vcType 63) or power switch (vcType 62) changed. */
public class CommonWeddingImBean {
    private int marryType;
    private boolean powerSwitch;

    /** Parses a room message's dataContent. */
    public static CommonWeddingImBean getMsgInfo(String json) {
        return GsonUtils.fromJson(json, CommonWeddingImBean.class);
    }

    public int getMarryType() {
        return marryType;
    }

    public boolean isPowerSwitch() {
        return powerSwitch;
    }
}
