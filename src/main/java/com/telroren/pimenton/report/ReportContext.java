package com.telroren.pimenton.report;

/** What the app's usage events are about: the room the user is in. */
public final class ReportContext {
    private static final ReportContext INSTANCE = new ReportContext();
    private volatile String roomId;

    private ReportContext() {
    }

    public static ReportContext getInstance() {
        return INSTANCE;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
