package com.telroren.pimenton.channel.panel;

import android.app.Activity;
import android.app.AlertDialog;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;

/** The room's exit choices: keep the room in a float window, or leave it. */
public class LiveExitFunctionDialog {
    private final Activity activity;

    public LiveExitFunctionDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"收起房间", "退出房间"}, (dialog, which) -> {
                    if (which == 0) {
                        activity.finish();
                        ServiceLocator.getService(ILiveModule.class).initRoomFloatWindow();
                    } else {
                        ServiceLocator.getService(IChannelJoinService.class).leaveChannel(activity, null);
                    }
                })
                .show();
    }
}
