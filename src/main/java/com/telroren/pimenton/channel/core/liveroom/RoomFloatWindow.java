/*
 * Shows and removes two app-wide floating windows for a minimized room. The first is an 80dp
 * rotating cover bubble; tapping it reopens the room, and its close button starts leaving. The
 * second, for non-hosts only, is a full-width hint strip at the bottom of the screen that the
 * bubble's drag callback shows and restyles. Status -1 from that callback starts leaving. Both
 * windows are registered with FloatWindow under string tags, and destroyFloatWindows and
 * isFloatWindowShowing look them up by those tags. Leaving goes through confirmLeaveRoom, which
 * asks first when the user sits on a PK mic. leaveRoom then shows a loading dialog while the
 * channel service leaves and clears room state.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.Utils.RoomCleaner;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.ui.dialog.DialogHelper;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.app.AppContextProvider;
import com.telroren.wtp.log.Logger;

public class RoomFloatWindow {

    public static void showFloatWindow(String vcRoomId, String coverUrl) {
        // Any exception is only logged, so a failure partway through can leave the hint window
        // built without the bubble.
        try {
            AppContextProvider appContextHolder = AppContextHolder::getContext;
            View leaveRoomView = LayoutInflater.from(appContextHolder.getContext()).inflate(R.layout.wl_float_leave_room_window, null);
            ImageView ivLeaveRoom = leaveRoomView.findViewById(R.id.iv_leave_room);
            TextView tvLeaveRoom = leaveRoomView.findViewById(R.id.tv_leave_room);
            RelativeLayout ryLeaveRoom = leaveRoomView.findViewById(R.id.ry_leave_room);
            // The hint view starts hidden. The leave callback below shows it while the window is
            // dragged and restyles its views.
            leaveRoomView.setVisibility(View.GONE);

            // Only a non-host can drag the window out of the room: the hint sits over the drop zone
            // at the bottom of the screen.
            if (!ServiceLocator.get(ILiveModuleService.class).isHost()) {
                // The strip is 96dp tall, and its Y is the screen height minus that height, which
                // puts it flush with the bottom. For example, on a 2000px screen at density 3 it
                // is 288px tall, with y at 1712.
                int hintHeight = DensityUtils.dp2px(appContextHolder.getContext(), 96.0F);
                FloatWindow.with(appContextHolder.getContext())
                        .setView(leaveRoomView)
                        .setWidth(DensityUtils.getScreenWidth(appContextHolder.getContext()))
                        .setHeight(hintHeight)
                        .setY(DensityUtils.getScreenHeight(appContextHolder.getContext()) - hintHeight)
                        .setTag("FLOAT_WINDOW_REMOVE_ROOM")
                        .build();
                FloatWindow.get("FLOAT_WINDOW_REMOVE_ROOM").show();
            }

            View view = LayoutInflater.from(appContextHolder.getContext()).inflate(R.layout.wl_float_room_window, null);
            ImageView imgHead = view.findViewById(R.id.img_head);
            TextView tvName = view.findViewById(R.id.tv_name);

            // A square bubble, 80dp on each side.
            int windowWidth = DensityUtils.dp2px(appContextHolder.getContext(), 80.0F);
            int windowHeight = DensityUtils.dp2px(appContextHolder.getContext(), 80.0F);
            Glide.with(appContextHolder.getContext()).load(coverUrl).apply(ImageLoader.getOptions()).into(imgHead);
            view.setOnClickListener(v -> {
                // Rapid repeat taps are ignored. A real tap reopens the room, with the ticket
                // marked as coming from the float.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ReportHelper.report(AppContextHolder.getContext(), "click_window_into_room");
                TicketParams ticketParams = new TicketParams.Builder().setRoomId(vcRoomId)
                        .setIsFromFloat(true).build();
                AppRouter.openRoom(ticketParams);
            });

            // The close button takes the same confirm-then-leave path as dropping the bubble on
            // the hint strip.
            view.findViewById(R.id.img_close).setOnClickListener(v -> confirmLeaveRoom());

            FloatWindow.with(appContextHolder.getContext())
                    .setView(view)
                    .setWidth(windowWidth)
                    .setHeight(windowHeight)
                    .setX(DensityUtils.dp2px(appContextHolder.getContext(), DensityUtils.px2dp(appContextHolder.getContext(), DensityUtils.getScreenWidth(appContextHolder.getContext())) - 88))
                    .setY(DensityUtils.dp2px(appContextHolder.getContext(), DensityUtils.px2dp(appContextHolder.getContext(), DensityUtils.getScreenHeight(appContextHolder.getContext())) - 160))
                    .setDesktopShow(true)
                    .setMoveType(3, DensityUtils.dp2px(appContextHolder.getContext(), 15.0F), DensityUtils.dp2px(appContextHolder.getContext(), 15.0F))
                    .setTag("FLOAT_WINDOW_ROOM")
                    .setLeaveCallback(status -> {
                        // For a host the callback ends here, so the hint never shows and dragging
                        // never triggers a leave.
                        if (ServiceLocator.get(ILiveModuleService.class).isHost()) {//主播不移除悬浮窗
                            return;
                        }
                        // The hint shows while the window is dragged and hides once it is let go.
                        leaveRoomView.setVisibility(status == 1 || status == 0 ? View.VISIBLE : View.GONE);
                        // Status 1 uses the highlighted "release to leave" style. Every other
                        // status restores the normal style, and -1 also starts the leave flow.
                        if (status == 1) {
                            ivLeaveRoom.setBackgroundResource(R.drawable.wl_icon_leaveroom_cover);
                            tvLeaveRoom.setText("松手即可退出房间");
                            ryLeaveRoom.setBackgroundResource(R.drawable.wl_bg_leaveroom_float_cover);
                        } else {
                            ivLeaveRoom.setBackgroundResource(R.drawable.wl_icon_leaveroom);
                            tvLeaveRoom.setText("拖到这里退出房间");
                            ryLeaveRoom.setBackgroundResource(R.drawable.wl_bg_leaveroom_float);
                            if (status == -1) {
                                confirmLeaveRoom();
                            }
                        }
                    })
                    .build();
            // The linear interpolator keeps the repeating rotation of the cover at a constant
            // speed.
            Animation animation = AnimationUtils.loadAnimation(appContextHolder.getContext(), R.anim.wl_rotate_repeat);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            imgHead.startAnimation(animation);

            // The window must be built before it is fetched by tag and shown.
            FloatWindow.get("FLOAT_WINDOW_ROOM").show();
        } catch (Exception e) {
            Logger.info("initFloatWindow_exception");
        }
    }

    /**
     * Removes both tags, so the hint strip cannot outlive the bubble.
     */
    public static void destroyFloatWindows() {
        FloatWindow.destroy("FLOAT_WINDOW_ROOM");
        FloatWindow.destroy("FLOAT_WINDOW_REMOVE_ROOM");
    }

    /**
     * The loading dialog is dismissed on every callback path. The report and RoomCleaner.clear run
     * right after leaveFromOut is started, without waiting for its result.
     */
    static void leaveRoom() {
        Logger.debug("talk_最小化退出", "最小化退出");

        final LoadingDialog loadingPopup = new LoadingDialog(ActivityUtils.getTopActivity());
        loadingPopup.show();

        ServiceLocator.get(IChannelJoinService.class).leaveFromOut(ServiceLocator.get(ILiveModuleService.class).isHost(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadingPopup.dismiss();
            }

            @Override
            public void onError(String msg) {
                loadingPopup.dismiss();
                ToastUtils.showShort("退出房间失败");
            }

            @Override
            public void onFailed(int code, String msg) {
                loadingPopup.dismiss();
                ToastUtils.showShort("退出房间失败");
            }
        });

        ReportHelper.report(AppContextHolder.getContext(), "click_window_quit_room");
        RoomCleaner.clear();
    }

    private static void confirmLeaveRoom() {//离开房间
        // The confirmation applies only to a user who is on a mic while the room's mic type number
        // equals the PK constant.
        if (ServiceLocator.get(ILiveModuleService.class).isUserInMic() && Constants.MICROOM_NUM_PK == ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber()) {//判断用户是否在PK麦位
            Activity topActivity = ActivityUtils.getTopActivity();
            DialogHelper.Confirm.show(topActivity,
                    "当前在PK麦位上，\n确定要退出房间吗？",
                    () -> {
                        leaveRoom();
                        return null;
                    }
            );
        } else {
            leaveRoom();
        }
    }

    public static boolean isFloatWindowShowing() {
        // Returns true while either tag is still registered, even if only the hint strip remains.
        return FloatWindow.get("FLOAT_WINDOW_ROOM") != null || FloatWindow.get("FLOAT_WINDOW_REMOVE_ROOM") != null;
    }
}
