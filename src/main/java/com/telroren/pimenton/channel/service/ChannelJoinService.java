/*
 * Leaves the current room in a fixed order: quit the room's IM group, tell the server, then clear
 * room state and close the page. The server call is started by leaveFromOut and not awaited by
 * leaveChannel or clear, which run RoomCleaner.clear straight after it.
 */
package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.text.TextUtils;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.Utils.RoomCleaner;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;

/** Leaves the current room: on the server, from its IM group, then the room state and page. */
@Service
@NoProguard
public class ChannelJoinService extends AbsXService implements IChannelJoinService {
    private static final String TAG = "ChannelJoinService";

    @Override
    public void preloadLiveInfo(TicketParams ticketParams) {
        // Only logs; no room data is fetched ahead here.
        Logger.infoFormat(TAG, "preloadLiveInfo roomId = %s, entry fetches the room itself", ticketParams.getRoomId());
    }

    @Override
    public void leave(Activity activity, AbsRoomModel roomModel) {
        leaveChannel(activity, roomModel);
    }

    @Override
    public void leaveChannel(Activity activity, AbsRoomModel roomModel) {
        // leaveFromOut reads the room id when called, so it runs before RoomCleaner.clear.
        leaveFromOut(false);
        RoomCleaner.clear();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void leaveFromOut(boolean isHost) {
        leaveFromOut(isHost, new ResultCallback<String>() {
        });
    }

    @Override
    public void leaveFromOut(boolean isHost, ResultCallback<String> callback) {
        String roomId = ServiceLocator.getService(ILiveModuleService.class).getRoomId();
        // With no current room nothing is sent and the callback succeeds at once with an empty
        // string.
        if (TextUtils.isEmpty(roomId)) {
            callback.onSuccess("");
            return;
        }
        // The IM group is quit before the leave request is sent, and whether or not that request
        // later succeeds.
        ServiceLocator.getService(ILiveChatService.class).quitGroup(roomId);
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        ResultCallback.subscribe(RoomApiClient.getInstance().leaveRoom(params), callback);
    }

    @Override
    public void clear() {
        leaveFromOut(false);
        RoomCleaner.clear();
    }
}
