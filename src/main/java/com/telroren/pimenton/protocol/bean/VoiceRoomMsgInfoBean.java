/*
 * Holds one room message, filled by Gson from JSON. Fields are matched by name and exposed only
 * through getters. getMsgInfo catches runtime exceptions, so malformed input gives null, while
 * JSON without some keys leaves those fields at 0 or null. dataContent stays a raw JSON string for
 * the caller to parse according to vcType.
 */
package com.telroren.pimenton.protocol.bean;

import com.blankj.utilcode.util.GsonUtils;

/** A room message: its vcType, the acting and the targeted user, its texts and its type's dataContent JSON. */
public class VoiceRoomMsgInfoBean {
    /**
     * Field names are the JSON keys, because Gson maps by name and nothing renames them; renaming
     * a field breaks parsing of that key.
     */
    private int vcType;
    private String fromUid;
    private String fromNick;
    private String targetUid;
    private String toRoomId;
    private String micrNumber;
    private String content;
    private String dataContent;
    private String targetNick;
    private int beforeLevel;
    private int afterLevel;
    private String desc;
    private long amount;

    /** Parses a room message's JSON; null when it is not one. */
    public static VoiceRoomMsgInfoBean getMsgInfo(String json) {
        try {
            return GsonUtils.fromJson(json, VoiceRoomMsgInfoBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int getVcType() {
        return vcType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getToRoomId() {
        return toRoomId;
    }

    public String getMicrNumber() {
        return micrNumber;
    }

    public String getContent() {
        return content;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public int getBeforeLevel() {
        return beforeLevel;
    }

    public int getAfterLevel() {
        return afterLevel;
    }

    public String getDesc() {
        return desc;
    }

    public long getAmount() {
        return amount;
    }
}
