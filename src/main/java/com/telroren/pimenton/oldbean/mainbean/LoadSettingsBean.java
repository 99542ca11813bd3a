/*
 * Carries the user's stored settings in private fields with getters only. No constructor or setter
 * is declared, so each field keeps its Java default (false or 0) unless reflection fills it, the
 * way a JSON mapper does.
 */
package com.telroren.pimenton.oldbean.mainbean;

/**
 * The user's settings as the server keeps them.
 */
public class LoadSettingsBean {
    private boolean enterRoomNotify;
    private boolean enterRoomStealth;
    private boolean notify;
    private boolean orderRoomNotify;
    private boolean disturb;
    private boolean hasDisturb;
    /**
     * Reads 0 when the data leaves it out.
     */
    private int disturbNum;

    public boolean getEnterRoomNotify() {
        return enterRoomNotify;
    }

    public boolean getEnterRoomStealth() {
        return enterRoomStealth;
    }

    public boolean getNotify() {
        return notify;
    }

    public boolean getOrderRoomNotify() {
        return orderRoomNotify;
    }

    public boolean getDisturb() {
        return disturb;
    }

    public boolean getHasDisturb() {
        return hasDisturb;
    }

    public int getDisturbNum() {
        return disturbNum;
    }
}
