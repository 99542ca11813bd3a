package com.telroren.pimenton.channel.core.resinfo;

/** The room's resource module, started after the core room services. */
public interface ILiveResModule {
}
