/*
 * Builds event strings for ReportHelper. The setters chain on either the shared instance or a
 * fresh one from create. send appends micType and micId as a query string, while report passes the
 * event name unchanged.
 */
package com.telroren.pimenton.report;

/** Reports the app's usage events (see ReportHelper), optionally with the seat they concern. */
public final class ReportBuilder {
    private static final ReportBuilder INSTANCE = new ReportBuilder();
    private int micType;
    private String micId = "";
    private String roomId = "";
    private int roomType;

    private ReportBuilder() {
    }

    public static ReportBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new builder, so values set on it don't carry into later events sent through the
     * shared instance.
     */
    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public void report(String event) {
        ReportHelper.onEvent(event);
    }

    public ReportBuilder setMicType(int micType) {
        this.micType = micType;
        return this;
    }

    public ReportBuilder setMicId(String micId) {
        this.micId = micId;
        return this;
    }

    public ReportBuilder setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ReportBuilder setRoomType(int roomType) {
        this.roomType = roomType;
        return this;
    }

    public void send(String event) {
        // Example: micType 2, micId "3" and event "gift" log "gift?micType=2&micId=3". With no
        // setters called, this gives "gift?micType=0&micId=".
        ReportHelper.onEvent(event + "?micType=" + micType + "&micId=" + micId);
    }
}
