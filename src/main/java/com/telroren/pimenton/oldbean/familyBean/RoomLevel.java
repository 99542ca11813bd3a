/*
 * Wraps a single icon string, read through getIcon.
 */
package com.telroren.pimenton.oldbean.familyBean;

public class RoomLevel {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
