package com.telroren.pimenton.oldlib.imcommon.eventbean;

/** A host called the user's fans to the room: the message body. */
public class CallFansEventbusBean {
    public final String msg;

    public CallFansEventbusBean(String msg) {
        this.msg = msg;
    }
}
