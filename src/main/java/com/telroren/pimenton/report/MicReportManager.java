package com.telroren.pimenton.report;

/** The seat the user sits on, for the reports made while on mic. */
public final class MicReportManager {
    private static final MicReportManager INSTANCE = new MicReportManager();
    private String micIndex;

    private MicReportManager() {
    }

    public static MicReportManager getInstance() {
        return INSTANCE;
    }

    public void setMicIndex(String micIndex) {
        this.micIndex = micIndex;
    }

    public void clearMicIndex() {
        micIndex = null;
    }
}
