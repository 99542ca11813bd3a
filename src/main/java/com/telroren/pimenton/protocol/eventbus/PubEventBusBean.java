package com.telroren.pimenton.protocol.eventbus;

/** A named app-wide event on the EventBus. */
public class PubEventBusBean {
    private final String paramStr;

    public PubEventBusBean(String paramStr) {
        this.paramStr = paramStr;
    }

    public String getParamStr() {
        return paramStr;
    }
}
