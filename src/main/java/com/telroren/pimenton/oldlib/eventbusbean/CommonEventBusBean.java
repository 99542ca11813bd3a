package com.telroren.pimenton.oldlib.eventbusbean;

/** An event named by its key, with its value (e.g. "mine_center_remarkback" and the new remark). */
public class CommonEventBusBean {
    public final String key;
    public final Object value;

    public CommonEventBusBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
