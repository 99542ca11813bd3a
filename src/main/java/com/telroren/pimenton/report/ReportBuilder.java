package com.telroren.pimenton.report;

/** Reports the app's usage events (see ReportHelper). */
public final class ReportBuilder {
    private static final ReportBuilder INSTANCE = new ReportBuilder();

    private ReportBuilder() {
    }

    public static ReportBuilder getInstance() {
        return INSTANCE;
    }

    public void report(String event) {
        ReportHelper.onEvent(event);
    }
}
