package com.telroren.pimenton.protocol.idl;

import java.util.List;

/**
 * The templates a room may switch to, and its current one.
 */
public class TemplateRsp {
    public List<RoomTemplate> templates;
    public RoomTemplate currentTemplate;
}
