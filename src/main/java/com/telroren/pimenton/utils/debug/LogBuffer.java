package com.telroren.pimenton.utils.debug;

import java.util.List;

/** The app's recent log lines, for the debug panel. */
public final class LogBuffer extends DebugLog {
    private static final LogBuffer INSTANCE = new LogBuffer();

    private LogBuffer() {
    }

    public static LogBuffer getInstance() {
        return INSTANCE;
    }

    public void append(String line) {
        add(line);
    }

    public List<String> getLines() {
        return entries();
    }
}
