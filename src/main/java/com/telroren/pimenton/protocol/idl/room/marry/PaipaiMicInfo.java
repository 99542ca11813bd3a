/*
 * Ties a user id to a mic id, with the bHasSendMicGift flag.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class PaipaiMicInfo {
    public long userId;
    public int micId;
    public boolean bHasSendMicGift;
}
