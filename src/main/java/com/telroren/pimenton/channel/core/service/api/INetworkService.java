package com.telroren.pimenton.channel.core.service.api;

/** The room module's network service, started with the live module. */
public interface INetworkService {
}
