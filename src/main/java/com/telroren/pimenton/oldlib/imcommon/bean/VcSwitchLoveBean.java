package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** The room's love values were switched (vcType 19). */
public class VcSwitchLoveBean {
    private int loveStatus;

    /** Parses a room message's dataContent. */
    public static VcSwitchLoveBean switchLoveParm(String json) {
        return GsonUtils.fromJson(json, VcSwitchLoveBean.class);
    }

    public int getLoveStatus() {
        return loveStatus;
    }
}
