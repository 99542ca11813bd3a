/*
 * Parses a JSON string into a bean that holds one roomName.
 */
package com.telroren.pimenton.oldbean;

import com.blankj.utilcode.util.GsonUtils;

/** A welcome message's dataContent: the room it names. */
public class VoiceDataContentLevelBean {
    private String roomName;

    public static VoiceDataContentLevelBean getVoiContentBean(String json) {
        VoiceDataContentLevelBean bean = json == null ? null : GsonUtils.fromJson(json, VoiceDataContentLevelBean.class);
        // Null input, or a parse that yields null, returns an empty bean, so callers never get
        // null. In that case roomName is null.
        return bean == null ? new VoiceDataContentLevelBean() : bean;
    }

    public String getRoomName() {
        return roomName;
    }
}
