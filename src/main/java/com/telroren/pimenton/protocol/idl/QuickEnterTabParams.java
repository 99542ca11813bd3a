package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/** A category tab of the home tab: its rooms are those of tagId, ordered by column. */
public class QuickEnterTabParams implements Serializable {
    public String tagId;
    public String tagName;
    public String column;
}
