package com.telroren.pimenton.protocol.bean;

import java.util.List;

/**
 * The user's roles in a room and the permissions they give.
 */
public class RoomPermissionResp {
    public int roomRole;
    public int appRole;
    public List<String> permission;
}
