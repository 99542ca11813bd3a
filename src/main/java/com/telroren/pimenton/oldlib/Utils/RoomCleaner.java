package com.telroren.pimenton.oldlib.Utils;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.liveroom.RoomFloatWindow;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/** Forgets the room the user left: its float windows and the room state. */
public final class RoomCleaner {
    private RoomCleaner() {
    }

    public static void clear() {
        RoomFloatWindow.destroyFloatWindows();
        ServiceLocator.getService(ILiveModuleService.class).clear();
    }
}
