package com.telroren.pimenton.channel.service;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.INetworkService;
import com.telroren.wtp.anotation.NoProguard;

/** The room module's network service; the room page itself reloads the room when the network returns. */
@Service
@NoProguard
public class NetworkService extends AbsXService implements INetworkService {
}
