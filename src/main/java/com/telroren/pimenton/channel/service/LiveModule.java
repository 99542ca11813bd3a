/*
 * Facade that implements the app-wide live-module API. Most queries about the current room are
 * forwarded to ILiveModuleService, joining and leaving go through IChannelJoinService, and audio
 * calls go to IAudioPlayModule. initService starts the core room services, and
 * startSecondaryLiveService starts the resource module separately. It also decides whether the
 * user is inside a live room by combining the room id with the state of the floating room window,
 * and it manages that window together with audio.
 */
package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.RoomFloatWindow;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.service.api.INetworkService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.wtp.anotation.NoProguard;

@Service
@NoProguard
public class LiveModule extends AbsXService implements ILiveModule {

    @Override
    public void initService() {
        // Starts the services that the other methods later look up through ServiceLocator.
        ServiceLocator.startService(ILiveModuleService.class);
        ServiceLocator.startService(ILiveChatService.class);
        ServiceLocator.startService(INetworkService.class);
        ServiceLocator.startService(IPayModule.class);
        ServiceLocator.startService(IChannelJoinService.class);
    }

    /**
     * 开启次级组件房间相关服务
     */
    @Override
    public void startSecondaryLiveService() {
        ServiceLocator.startService(ILiveResModule.class);
    }


    @Override
    public void preloadRoomInfo(Parcelable ticketParams) {
        // Any parcelable that is not a TicketParams, including null, is ignored without preloading
        // anything.
        if (ticketParams instanceof  TicketParams) {
            ServiceLocator.getService(IChannelJoinService.class)
                    .preloadLiveInfo((TicketParams) ticketParams);
        }
    }

    @Override
    public void clear() {
        ServiceLocator.getService(IChannelJoinService.class).clear();
    }

    @Override
    public boolean isCurrentInChannelPageActivity() {
        return isCurrentInChannelPageActivity(ActivityUtils.getTopActivity());
    }

    @Override
    public boolean isCurrentInChannelPageActivity(Activity activity) {
        // Matching is by simple class name only, so a subclass of ChannelPage with a different
        // name does not count as the channel page.
        return android.text.TextUtils.equals(activity.getClass().getSimpleName(),
                ChannelPage.class.getSimpleName());
    }

    @Override
    public boolean isInLiveRoom() {
        // The room id is read back through the ILiveModule service rather than from this class
        // directly. Having a room id means a room is joined, but the user counts as inside it only
        // while it is not minimized into the float window. For example, roomId "123" with the
        // float window showing gives false.
        String roomId = ServiceLocator.getService(ILiveModule.class).getRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            return !RoomFloatWindow.isFloatWindowShowing();
        }
        return false;
    }

    @Override
    public int disableAudio() {
        return ServiceLocator.getService(IAudioPlayModule.class).disableAudio();
    }

    @Override
    public int enableAudio() {
        return ServiceLocator.getService(IAudioPlayModule.class).enableAudio();
    }

    //根据房间号创建悬浮窗,初始化创建悬浮窗
    @Override
    public boolean initRoomFloatWindow() {
        // With no room id there is nothing to float, so no window is created and false is
        // returned.
        if (TextUtils.isEmpty(getRoomId())) {
            return false;
        }
        String roomUrl = getRoomUrl();
        RoomFloatWindow.showFloatWindow(getRoomId(), roomUrl);
        // Audio is enabled after the float window is shown, just as destroyFloatWindow does after
        // tearing the windows down.
        ServiceLocator.getService(IAudioPlayModule.class).enableAudio();
        return true;
    }

    @Override
    public void destroyFloatWindow() {
        RoomFloatWindow.destroyFloatWindows();
        ServiceLocator.getService(IAudioPlayModule.class).enableAudio();
    }


    @Override
    public String getRoomId() {
        return ServiceLocator.getService(ILiveModuleService.class).getRoomId();
    }

    @Override
    public boolean isHost() {
        // The answer is fixed here and does not depend on the room state.
        return false;
    }

    @Override
    public String getRoomNumber() {
        return ServiceLocator.getService(ILiveModuleService.class).getRoomNumber();
    }

    @Override
    public int getMicTypeNumber() {
        return ServiceLocator.getService(ILiveModuleService.class).getMicTypeNumber();
    }

    @Override
    public boolean isLiveFloatShowing() {
        return RoomFloatWindow.isFloatWindowShowing();
    }

    @Override
    public String getRoomUrl() {
        // The room URL this facade exposes is the room cover URL held by the module service.
        return ServiceLocator.getService(ILiveModuleService.class).getRoomCoverUrl();
    }

    @Override
    public boolean isLiving() {
        return ServiceLocator.getService(ILiveModuleService.class).isLiving();
    }

    @Override
    public boolean isRoomManager() {
        return ServiceLocator.getService(ILiveModuleService.class).isRoomManager();
    }

    @Override
    public boolean isUserInMic() {
        return ServiceLocator.getService(ILiveModuleService.class).isUserInMic();
    }

    @Override
    public boolean justInSession() {
        return ServiceLocator.getService(ILiveModuleService.class).justInSession();
    }

    @Override
    public void leaveChannelFromOut() {
        // Leaves the channel from outside the room page, passing false as the join service's flag.
        ServiceLocator.getService(IChannelJoinService.class).leaveFromOut(false);
    }


}
