/*
 * Declares joining and leaving the current room; leaveFromOut comes in two forms, and one of them
 * also takes a ResultCallback of String.
 */
package com.telroren.pimenton.channel.core.service.api;

import android.app.Activity;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.utils.ResultCallback;

/** Joining and leaving the current room. */
public interface IChannelJoinService {
    void preloadLiveInfo(TicketParams ticketParams);

    void leave(Activity activity, AbsRoomModel roomModel);

    void leaveChannel(Activity activity, AbsRoomModel roomModel);

    void leaveFromOut(boolean isHost);

    void leaveFromOut(boolean isHost, ResultCallback<String> callback);

    void clear();
}
