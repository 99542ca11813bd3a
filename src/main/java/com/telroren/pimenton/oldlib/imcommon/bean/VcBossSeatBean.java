package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** The boss seat was switched on or off (vcType 100). */
public class VcBossSeatBean {
    private boolean bossSeat;

    /** Parses a room message's dataContent. */
    public static VcBossSeatBean bossSeatParm(String json) {
        return GsonUtils.fromJson(json, VcBossSeatBean.class);
    }

    public boolean isBossSeat() {
        return bossSeat;
    }
}
