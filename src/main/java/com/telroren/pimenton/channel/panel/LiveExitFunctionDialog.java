/*
 * Builds the room menu as a platform list dialog and runs the action of the item tapped. The room
 * model and the module service are looked up once when show is called and then used by the click
 * handler. The block item appears only when the user holds the ban-room permission.
 */
package com.telroren.pimenton.channel.panel;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.emote.LiveUtils;
import com.telroren.pimenton.channel.emote.RoomActions;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's menu: keep the room in a float window, share it, block it (with the permission to ban rooms), or
 * leave it.
 */
public class LiveExitFunctionDialog {
    private static final String MINIMIZE = "收起房间";
    private static final String SHARE = "分享房间";
    private static final String BLOCK = "封禁房间";
    private static final String LEAVE = "退出房间";
    private final FragmentActivity activity;

    public LiveExitFunctionDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show() {
        ILiveModuleService service = ServiceLocator.getService(ILiveModuleService.class);
        AbsRoomModel model = service.getRoomViewModel(activity);
        // The list is built on each call, so an item's index depends on the permission; the
        // handler maps which back through items rather than by a fixed position, e.g. without the
        // permission index 2 is leave, not block.
        List<String> items = new ArrayList<>();
        items.add(MINIMIZE);
        items.add(SHARE);
        if (service.hasPermission(Constants.Permission.APP_BAN_ROOM)) {
            items.add(BLOCK);
        }
        items.add(LEAVE);
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    String item = items.get(which);
                    if (MINIMIZE.equals(item)) {
                        activity.finish();
                        ServiceLocator.getService(ILiveModule.class).initRoomFloatWindow();
                    } else if (SHARE.equals(item)) {
                        LiveUtils.shareRoom(activity, model);
                    } else if (BLOCK.equals(item)) {
                        // The cast requires the activity to be an AppCompatActivity, or a
                        // ClassCastException is thrown on tap.
                        LiveUtils.blockRoom((AppCompatActivity) activity, service);
                    } else {
                        new RoomActions.LeaveRoomAction(activity, model).invoke();
                    }
                })
                .show();
    }
}
