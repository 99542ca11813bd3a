/*
 * Names a sender and a receiver by id, with their hearting value.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class PaipaiHighestHeartingInfo {
    public long sendUserId;
    public long receiveUserId;
    public long heartingValue;
}
