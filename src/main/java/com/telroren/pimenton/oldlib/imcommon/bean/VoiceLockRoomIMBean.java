package com.telroren.pimenton.oldlib.imcommon.bean;

import com.blankj.utilcode.util.GsonUtils;

/** A room's lock changed (vcType 51): privateRoom 1 locked, 0 open. */
public class VoiceLockRoomIMBean {
    private int privateRoom;

    /** Parses a room message's dataContent. */
    public static VoiceLockRoomIMBean getlockroominfo(String json) {
        return GsonUtils.fromJson(json, VoiceLockRoomIMBean.class);
    }

    public int getPrivateRoom() {
        return privateRoom;
    }
}
