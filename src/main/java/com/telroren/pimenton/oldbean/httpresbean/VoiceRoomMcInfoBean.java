package com.telroren.pimenton.oldbean.httpresbean;

/**
 * A mic seat and the user on it. mcStatus: 1 free, 2 taken, 3 locked.
 */
public class VoiceRoomMcInfoBean {
    public String roomId;
    public int index;
    public int mcStatus = 1;
    public String userId;
    public String userName;
    public String icon;
    public String iconUrl;
    public String gender;
    public int level;
    public String seatF;
    public String seatFrame;
    public int charmId;
    public int charmSubInParentId;
    public int subCharmId;
    public long charmValue;
    public String charmSmallIcon;
    public boolean isVipValue;
    public int vipLevel;
    public String vipBadge;
    public LevelBean charmLv;
    public LevelBean wle;
    public LevelBean chargeLv;
    public LevelBean richLv;
    public String newLabel;
    public long loveValue;
    public boolean isIschoose;

    public String getRoomId() {
        return roomId;
    }

    public int getIndex() {
        return index;
    }

    public int getMcStatus() {
        return mcStatus;
    }

    public void setMcStatus(int mcStatus) {
        this.mcStatus = mcStatus;
    }

    /** No user on the seat. */
    public boolean isEmpty() {
        return userId == null || userId.isEmpty();
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSeatF() {
        return seatF;
    }

    public String getSeatFrame() {
        return seatFrame;
    }

    public void setLoveValue(long loveValue) {
        this.loveValue = loveValue;
    }
}
