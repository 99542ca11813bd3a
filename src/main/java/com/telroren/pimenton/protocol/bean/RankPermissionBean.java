package com.telroren.pimenton.protocol.bean;

/** Whether the user may open the cards of a room ranking's users. */
public class RankPermissionBean {
    public boolean rankPermission;
}
