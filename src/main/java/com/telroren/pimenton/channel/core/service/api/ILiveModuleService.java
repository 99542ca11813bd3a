package com.telroren.pimenton.channel.core.service.api;

/** The current room's state. */
public interface ILiveModuleService {
    String getRoomId();

    String getGroupId();
}
