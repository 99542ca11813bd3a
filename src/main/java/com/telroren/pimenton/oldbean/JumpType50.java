/*
 * Holds a list of room ids, read through the getter. toString prints the whole list.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/** Jump 50: a random room among these. */
public class JumpType50 {
    private List<String> roomIds;

    public List<String> getRoomIds() {
        return roomIds;
    }

    @Override
    public String toString() {
        return "JumpType50{roomIds=" + roomIds + '}';
    }
}
