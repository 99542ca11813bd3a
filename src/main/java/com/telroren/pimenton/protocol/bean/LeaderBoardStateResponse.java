package com.telroren.pimenton.protocol.bean;

/** Whether the user keeps themself off the leaderboards. */
public class LeaderBoardStateResponse {
    private boolean hidden;

    public boolean isHidden() {
        return hidden;
    }
}
