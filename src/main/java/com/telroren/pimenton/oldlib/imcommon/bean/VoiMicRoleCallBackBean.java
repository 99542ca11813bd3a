package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** The dataContent of a seat message (vcType 8, 10) that moved the user: the event behind it. */
public class VoiMicRoleCallBackBean {
    private String eventId;

    /** Parses the message's dataContent; a bean with no event when it holds none. */
    public static VoiMicRoleCallBackBean getEventParm(String json) {
        VoiMicRoleCallBackBean bean = null;
        try {
            bean = GsonUtils.fromJson(json, VoiMicRoleCallBackBean.class);
        } catch (RuntimeException ignored) {
            // not the event's JSON
        }
        return bean != null ? bean : new VoiMicRoleCallBackBean();
    }

    public String getEventId() {
        return eventId;
    }
}
