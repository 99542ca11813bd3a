/*
 * Read-only model of one room row. It holds display fields, activity figures, an online flag and
 * nested Label and RoomLevel objects, all exposed only through getters.
 */
package com.telroren.pimenton.oldbean.familyBean;

public class ClanRoomManageFilterItem {
    private String roomName;
    private String roomNumber;
    private String roomTypeName;
    private String backgroundUrl;
    /**
     * Counts, flows and times are held as Strings, so they show exactly as received and must be
     * parsed before any arithmetic.
     */
    private String followUserCount;
    private String todayFlow;
    private String lastDayFlow;
    private String lastWeekFlow;
    private String yesterDayLiveTime;
    private String lastOnLineTime;
    /**
     * This is the only primitive field, so when unset it reads as false rather than null.
     */
    private boolean online;
    /**
     * label and roomLevel are separate single-field types and stay null unless set.
     */
    private Label label;
    private RoomLevel roomLevel;

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getFollowUserCount() {
        return followUserCount;
    }

    public String getTodayFlow() {
        return todayFlow;
    }

    public String getLastDayFlow() {
        return lastDayFlow;
    }

    public String getLastWeekFlow() {
        return lastWeekFlow;
    }

    public String getYesterDayLiveTime() {
        return yesterDayLiveTime;
    }

    public String getLastOnLineTime() {
        return lastOnLineTime;
    }

    public boolean isOnline() {
        return online;
    }

    public Label getLabel() {
        return label;
    }

    public RoomLevel getRoomLevel() {
        return roomLevel;
    }
}
