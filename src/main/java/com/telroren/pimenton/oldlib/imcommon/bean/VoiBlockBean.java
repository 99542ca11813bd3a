package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** The room was blocked (vcType 160): the texts for its owner and for the others, and when it is unfrozen. */
public class VoiBlockBean {
    public long unfreezeTime;
    private String ownerTitle;
    private String ownerMessage;
    private String otherTitle;
    private String otherMessage;

    /** Parses a room message's dataContent. */
    public static VoiBlockBean getParam(String json) {
        return GsonUtils.fromJson(json, VoiBlockBean.class);
    }

    public String getOwnerTitle() {
        return ownerTitle;
    }

    public String getOwnerMessage() {
        return ownerMessage;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public String getOtherMessage() {
        return otherMessage;
    }
}
