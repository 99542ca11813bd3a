package com.telroren.pimenton.report;

/** A usage event with the seat it concerns. */
public final class ReportBuilder {
    private int micType;
    private String micId = "";

    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder setMicType(int micType) {
        this.micType = micType;
        return this;
    }

    public ReportBuilder setMicId(String micId) {
        this.micId = micId;
        return this;
    }

    public void send(String event) {
        ReportHelper.onEvent(event + "?micType=" + micType + "&micId=" + micId);
    }
}
