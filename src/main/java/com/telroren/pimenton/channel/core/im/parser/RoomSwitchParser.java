package com.telroren.pimenton.channel.core.im.parser;

import org.json.JSONObject;

/** Reads the room's new mode from a mode switch message (vcType 55). */
public class RoomSwitchParser {
    private int value;

    /** This parser holding the mode, or null when the data has none. */
    public RoomSwitchParser parse(String dataContent) {
        try {
            value = new JSONObject(dataContent).getInt("value");
            return this;
        } catch (Exception e) {
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
