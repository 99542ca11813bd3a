/*
 * Takes a user off their seat by sending the current room id and the user id to the room API's
 * fallMic call.
 */
package com.telroren.pimenton.channel.service;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/** Seat operations through the room API (base/micCtrl). */
@Service
public class MicModuleService extends AbsXService implements IMicModuleService {
    @Override
    public void dropMic(String uid, Context context) {
        Map<String, Object> params = new HashMap<>();
        // The room id is read from the live module at call time, so the user is dropped in
        // whichever room is current then.
        params.put("roomId", ServiceLocator.getService(ILiveModuleService.class).getRoomId());
        params.put("userId", uid);
        // Only failure is handled here, by showing the message it carries as a short toast;
        // success shows nothing.
        ResultCallback.subscribe(RoomApiClient.getInstance().fallMic(params), new ResultCallback<String>() {
            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
