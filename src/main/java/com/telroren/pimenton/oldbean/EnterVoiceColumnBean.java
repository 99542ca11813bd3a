package com.telroren.pimenton.oldbean;

/** The list column a room was entered from. */
public class EnterVoiceColumnBean {
    private String columnId;
    private String columnName;

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }
}
