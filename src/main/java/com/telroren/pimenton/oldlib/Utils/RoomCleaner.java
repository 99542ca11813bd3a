package com.telroren.pimenton.oldlib.Utils;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.core.liveroom.RoomFloatWindow;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/** Forgets the room the user left: its float windows, its audio channel and the room state. */
public final class RoomCleaner {
    private RoomCleaner() {
    }

    public static void clear() {
        RoomFloatWindow.destroyFloatWindows();
        ServiceLocator.getService(IAudioPlayModule.class).leaveChannel();
        ServiceLocator.getService(ILiveModuleService.class).clear();
    }
}
