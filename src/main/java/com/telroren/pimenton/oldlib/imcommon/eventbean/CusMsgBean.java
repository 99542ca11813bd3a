package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.pimenton.oldbean.imBean.IMMessageBean;

/** The same C2C custom message, read where only its chattype and msgType matter. */
public class CusMsgBean extends IMMessageBean {
    public static CusMsgBean getCusMsgInfo(String json) {
        return GsonUtils.fromJson(json, CusMsgBean.class);
    }
}
