package com.telroren.pimenton.oldlib.bean.response;

/** A PK's new stage, as its room message carries it: the status and the stage's time left in milliseconds. */
public class PkResultBean {
    private int status;
    private long timestamp;

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
