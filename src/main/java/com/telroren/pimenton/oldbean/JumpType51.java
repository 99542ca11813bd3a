/*
 * Read-only jump data: an int mode, text and image fields, and a nested Param. All of it is
 * exposed through getters only.
 */
package com.telroren.pimenton.oldbean;

/** Jump 51: a room list (mode 1, 4 dispatching) or a game list (mode 2). */
public class JumpType51 {
    private int mode;
    private String title;
    private String icon;
    private String backgroud;
    private Param param;

    public int getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public Param getParam() {
        return param;
    }

    /**
     * Param carries only a typeId string, which is null unless set.
     */
    public static class Param {
        private String typeId;

        public String getTypeId() {
            return typeId;
        }
    }
}
