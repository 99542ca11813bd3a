package com.telroren.pimenton.protocol.idl;

/** A room of a home list. */
public class HomeRoomParams {
    public String roomId;
    public String roomName;
    public String coverUrl;
    public long heat;
    public String hostName;
    public boolean locked;
    public String roomTypeName = "";
    public int templateId;
}
