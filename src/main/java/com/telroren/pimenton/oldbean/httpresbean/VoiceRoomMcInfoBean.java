/*
 * Holds one mic seat's state and occupant in public fields. Getters expose the seat identity and
 * display fields. Setters cover the per-seat effects: love value, emoji, dice and morra results,
 * and the voice light. Whether a seat is occupied is judged from userId alone; name, icon and
 * level fields play no part in it.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * A mic seat and the user on it. mcStatus: 1 open, 2 its microphone banned, 3 locked.
 */
public class VoiceRoomMcInfoBean {
    public String roomId;
    public int index;
    /**
     * Starts at 1, so a seat read without a status counts as open until setMcStatus or the data
     * says otherwise.
     */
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
    /**
     * charmValue and loveValue are long, so totals beyond the int range still fit.
     */
    public long charmValue;
    public String charmSmallIcon;
    public boolean isVipValue;
    public int vipLevel;
    public String vipBadge;
    /**
     * Four separate badges share the LevelBean shape: its show flag, level number, name, small
     * icon and circle colour.
     */
    public LevelBean charmLv;
    public LevelBean wle;
    public LevelBean chargeLv;
    public LevelBean richLv;
    public String newLabel;
    public long loveValue;
    public boolean isIschoose;
    public boolean showEmo;
    public String emoUrl;
    public boolean gameDiceType;
    public String gameDiceNum;
    public boolean gameMorraType;
    public String gameMorraNum;
    public boolean voiceLight;

    public String getRoomId() {
        return roomId;
    }

    public int getIndex() {
        return index;
    }

    public int getMcStatus() {
        return mcStatus;
    }

    /**
     * This is the only setter for seat state; each call replaces the previous status outright.
     */
    public void setMcStatus(int mcStatus) {
        this.mcStatus = mcStatus;
    }

    /** No user on the seat. */
    public boolean isEmpty() {
        // Both null and "" count as no user. A blank " " counts as occupied, because only
        // String.isEmpty is checked.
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

    /**
     * The love value and the emoji, game and voice-light setters below change only this object;
     * nothing here spreads the change elsewhere.
     */
    public void setLoveValue(long loveValue) {
        this.loveValue = loveValue;
    }

    public void setShowEmo(boolean showEmo) {
        this.showEmo = showEmo;
    }

    public void setEmoUrl(String emoUrl) {
        this.emoUrl = emoUrl;
    }

    public void setGameDiceType(boolean gameDiceType) {
        this.gameDiceType = gameDiceType;
    }

    public void setGameDiceNum(String gameDiceNum) {
        this.gameDiceNum = gameDiceNum;
    }

    public void setGameMorraType(boolean gameMorraType) {
        this.gameMorraType = gameMorraType;
    }

    public void setGameMorraNum(String gameMorraNum) {
        this.gameMorraNum = gameMorraNum;
    }

    public void setVoiceLight(boolean voiceLight) {
        this.voiceLight = voiceLight;
    }
}
