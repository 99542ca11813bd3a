package com.telroren.pimenton.protocol.idl;

import java.util.List;

/**
 * A room template; a family of templates carries its members in templates.
 */
public class RoomTemplate {
    public int value;
    public String name;
    public String icon;
    public boolean available;
    public long loveValue;
    public List<RoomTemplate> templates;
}
