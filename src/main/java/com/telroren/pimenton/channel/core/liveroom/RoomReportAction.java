/*
 * Shared stateless callback that makes the room floating window leave the room when invoked;
 * invoke always returns null.
 */
package com.telroren.pimenton.channel.core.liveroom;

import kotlin.jvm.functions.Function0;

public final class RoomReportAction implements Function0 {
    public static final RoomReportAction INSTANCE = new RoomReportAction();

    private RoomReportAction() {
    }

    @Override
    public final Object invoke() {
        RoomFloatWindow.leaveRoom();
        return null;
    }
}
