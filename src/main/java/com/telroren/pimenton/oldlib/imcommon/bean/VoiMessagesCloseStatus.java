package com.telroren.pimenton.oldlib.imcommon.bean;

/** Whether the room's members may send chat messages (vcType 173). */
public class VoiMessagesCloseStatus {
    public boolean sendMsgStatus;
}
