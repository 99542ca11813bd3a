package com.telroren.pimenton.oldbean.mainbean;

/**
 * A ranking entry: the user and their total; listOfStealt hides the name.
 */
public class RankIndexBean {
    private String userId;
    private String userName;
    private String roomId;
    private long count;
    private boolean listOfStealt;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getCount() {
        return count;
    }

    public boolean isListOfStealt() {
        return listOfStealt;
    }
}
