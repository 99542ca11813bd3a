/*
 * Request naming a room, a sending and a receiving user, a relation config and the bSet flag, all
 * filled by its one constructor.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class SetRelationReq {
    public String roomId;
    public long sendUserId;
    public long receiveUserId;
    /**
     * This is a boxed Long, so unlike the user ids it can hold null.
     */
    public Long configId;
    public boolean bSet;

    public SetRelationReq(String roomId, long sendUserId, long receiveUserId, Long configId, boolean bSet) {
        this.roomId = roomId;
        this.sendUserId = sendUserId;
        this.receiveUserId = receiveUserId;
        this.configId = configId;
        this.bSet = bSet;
    }
}
