/*
 * Connects a live voice room to the audio module. When room info arrives with a token and a room
 * status other than "2", it picks an RTC engine from rtcType, switches to it, joins the channel
 * and starts observing the mic list. Mic list changes and room messages decide whether the local
 * stream is pushed, while broadcaster joins and role 1 wait in pendingActions until RECORD_AUDIO
 * is granted. Audio callbacks are forwarded to AudioEventDispatcher, and a failed join sets
 * joinFailed and offers a reconnect dialog. The audio listener and reporter registered in
 * initObservers are released in onDestroy.
 */
package com.telroren.pimenton.channel.container;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.AudioEventDispatcher;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.sessesion.RoomSessionManager;
import com.telroren.pimenton.channel.emote.MicVolumeReporter;
import com.telroren.pimenton.channel.service.IMicModuleService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiMicRoleCallBackBean;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayManager;
import com.telroren.pimenton.permission.PermissionHelper;
import com.telroren.pimenton.permission.PermissionUtils;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.MicReportManager;
import com.telroren.pimenton.report.ReportBuilder;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.permission.PermissionTips;
import com.telroren.wtp.log.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 实时语音组件
 */
public class VoiceTalkContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> implements AudioEventListener {
    private static final String TAG = "VoiceTalkContainer";
    /**
     * Set by onAudioPlayFinished; the next onStreamStatusChanged skips one updatePushStream call
     * because of it, then resets it to false.
     */
    private boolean joinFailed = false;
    /** Hears from AudioEventDispatcher when the user becomes a broadcaster or stops being one. */
    private MicVolumeReporter micVolumeReporter;

    public VoiceTalkContainer(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initObservers() {
        // Makes this container receive the audio callbacks below; onDestroy unregisters it, so the
        // two calls must stay paired.
        ServiceLocator.getService(IAudioPlayModule.class).registerAudioListener(this);
        // The reporter gets the room id current at this moment; onDestroy both unregisters it and
        // calls its stop.
        micVolumeReporter = new MicVolumeReporter(ServiceLocator.getService(ILiveModuleService.class).getRoomId());
        AudioEventDispatcher.register(micVolumeReporter);
        // A null response or an empty token ends the handler before anything is joined, reported
        // or started.
        viewModel.getRoomInfoLiveData().observe(getViewLifecycleOwner(), enterVoiceRoomResponse -> {
            Logger.info(TAG, "initRoomInfo enterVoiceRoomResponse");
            if (enterVoiceRoomResponse == null) {
                Logger.warn(TAG, "initRoomInfo enterVoiceRoomResponse is null");
                return;
            }
            if (TextUtils.isEmpty(enterVoiceRoomResponse.getToken())) {
                Logger.warn(TAG, "initRoomInfo enterVoiceRoomResponse token is empty");
                return;
            }
            if (enterVoiceRoomResponse.getRoomInfo().getRoomStatus().equals("2")) {
                //房间被冻结 直接退出
                ServiceLocator.getService(IChannelJoinService.class).leaveChannel(getActivity(), viewModel);
                ToastUtils.showShort("该房间已被冻结，暂不可进入");
                return;
            }
            RTCEngineType type;
            // rtcType 1 gives Agora and 2 gives Zego; any other value returns here, so nothing is
            // reported, no engine is switched and background play is left as it was.
            switch (enterVoiceRoomResponse.getRtcType()) {
                case 1:
                    Logger.info(TAG, "Agora rtc engine.");
                    type = RTCEngineType.Agora;
                    break;
                case 2:
                    Logger.info(TAG, "Zego rtc engine.");
                    type = RTCEngineType.Zego;
                    break;
                default:
                    return;
            }
            // Runs only after a usable engine type was found, so each report marks a room entry
            // that goes on to switch engines.
            ReportBuilder.create().setRoomId(ServiceLocator.getService(ILiveModuleService.class).getRoomId()).setRoomType(viewModel.getRoomType()).report("voiRoom/record");
            ReportHelper.report("submit_room_enter");

            Logger.debug(TAG, "initRoomInfo token received");
            // The switch is asynchronous and the channel join happens in its callback, while
            // updateBackgroundPlay runs at once without waiting for the join.
            switchRtcEngine(type, enterVoiceRoomResponse.getToken());
            updateBackgroundPlay();
        });
    }

    /**
     * Starts background playback with the room name, id and cover when audio is enabled, and stops
     * it otherwise.
     */
    private void updateBackgroundPlay() {
        if (viewModel.isAudioEnabled()) {
            BackgroundPlayManager.getInstance().start(viewModel.getRoomName(), ServiceLocator.getService(ILiveModuleService.class).getRoomId(), viewModel.getRoomCoverUrl());
        } else {
            BackgroundPlayManager.getInstance().stop();
        }
    }

    @Override
    protected boolean isRegisterMsg() {
        return true;
    }

    @Override
    protected boolean acceptMessage(MessageInfo msg) {
        return true;
    }

    /**
     * Kept as a field so the same observer instance is handed to observe; roomObserved makes sure
     * it is registered only once.
     */
    private final Observer<List<VoiceRoomMcInfoBean>> micObserver = this::onMicListChanged;

    /**
     * A null or empty list is ignored, leaving role, mic index and push state unchanged. When
     * getMcInfo returns the user's own mic entry, its index is stored in both managers and
     * setRole(1) waits behind the permission; otherwise the index is cleared and role 0 is set at
     * once, with no permission needed. updatePushStream runs in both cases, so it may run before a
     * pending setRole(1).
     */
    private void onMicListChanged(List<VoiceRoomMcInfoBean> micData) {
        if (micData == null || micData.size() <= 0) {
            Logger.warn(TAG, "initMicListData micData is empty");
            return;
        }

        VoiceRoomMcInfoBean bean = viewModel.getMcInfo();
        if (bean != null) {
            RoomSessionManager.getInstance().setMicIndex(String.valueOf(bean.getIndex()));
            MicReportManager.getInstance().setMicIndex(String.valueOf(bean.getIndex()));
            pendingActions.add(() -> ServiceLocator.getService(IAudioPlayModule.class).setRole(1));
            startRecordingWithPermission();
        } else {
            RoomSessionManager.getInstance().clearMicIndex();
            MicReportManager.getInstance().clearMicIndex();
            ServiceLocator.getService(IAudioPlayModule.class).setRole(0);
        }
        updatePushStream(bean);
    }

    /**
     * Becomes true on the first successful engine switch, so later room info emissions do not
     * register micObserver again.
     */
    private boolean roomObserved = false;

    /**
     * Holds actions waiting for RECORD_AUDIO. They are all run and then cleared once it is
     * granted, in no set order because this is a HashSet. On denial they are cleared unrun.
     */
    private final Set<Runnable> pendingActions = new HashSet<>();

    @Override
    protected void onAboutMsgNotify(MessageInfo msgInfo) {
        if (msgInfo == null || msgInfo.getVoiceRoomMsgInfo() == null) {
            return;
        }
        VoiceRoomMsgInfoBean bean = msgInfo.getVoiceRoomMsgInfo();
        int vcType = bean.getVcType();
        switch (vcType) {
            // Start and end of live both re-evaluate whether the local stream should be pushed.
            case Constants.VCTYPE_START_LIVE:
            case Constants.VCTYPE_END_LIVE:
                updatePushStream(viewModel.getMcInfo());
                break;
            // Types 4 and 5 re-evaluate the push only when the current user is the target.
            case 4:
            case 5:
                Logger.log(TAG, "房间状态变化-----禁言");
                if (TextUtils.equals(viewModel.getSelfUid(), bean.getTargetUid())) {
                    updatePushStream(viewModel.getMcInfo());
                }
                break;
            // dataContent is parsed as JSON and roundId is passed as null when absent; any parse
            // or handling exception is logged and the message is dropped.
            case 9100:
                try {
                    JSONObject object = new JSONObject(bean.getDataContent());
                    ServiceLocator.getService(IMultiRoomPkModule.class).onDirtyHint(object.optString("roundId", null), bean.getDataContent());
                } catch (Exception e) {
                    Logger.error(TAG, "multi room pk dirty hint is invalid");
                }
                break;
            // The push is re-evaluated for the target, but the mic event is handled only when the
            // content contains the text "下了".
            case 10:
                if (TextUtils.equals(viewModel.getSelfUid(), bean.getTargetUid())) {
                    updatePushStream(viewModel.getMcInfo());
                    if (bean.getContent().contains("下了")) {
                        VoiMicRoleCallBackBean eventParm = VoiMicRoleCallBackBean.getEventParm(bean.getDataContent());
                        viewModel.handleMicEvent(eventParm.getEventId());
                    }
                }
                break;
            // Same as type 10 without the content check: the target always gets its mic event
            // handled.
            case 8:
                if (TextUtils.equals(viewModel.getSelfUid(), bean.getTargetUid())) {
                    updatePushStream(viewModel.getMcInfo());
                    VoiMicRoleCallBackBean eventParm = VoiMicRoleCallBackBean.getEventParm(bean.getDataContent());
                    viewModel.handleMicEvent(eventParm.getEventId());
                }
                break;
            // The targeted user ends the PK session, leaves the channel and sees a dialog showing
            // toRoomId.
            case 9:
                if (TextUtils.equals(viewModel.getSelfUid(), bean.getTargetUid())) {
                    ServiceLocator.getService(IMultiRoomPkModule.class).onRoomSessionStopped(false);
                    ServiceLocator.getService(IChannelJoinService.class).leaveChannel(getActivity(), viewModel);
                    DialogUtils.showTipDialog(ActivityUtils.getTopActivity(), String.format("您已被踢出房间\n【ID：%s】", bean.getToRoomId()), "好的");
                }
                break;
            case 59:
                leaveIfNotInvolved(bean);
                break;
            // Matched on fromUid: the sender of type 23 stops pushing its own local stream.
            case 23:
                if (TextUtils.equals(viewModel.getSelfUid(), bean.getFromUid())) {
                    ServiceLocator.getService(IAudioPlayModule.class).stopPushLocalStream();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaves when the current user is neither sender nor target. Concatenating with "" turns each
     * uid into a string whatever its type, so the comparison is string equality with the user id.
     */
    private void leaveIfNotInvolved(VoiceRoomMsgInfoBean vcMsgInfo) {
        String myUid = String.valueOf(ServiceLocator.getService(IUserModule.class).getUserId());
        if (!myUid.equals("" + vcMsgInfo.getFromUid()) && !myUid.equals("" + vcMsgInfo.getTargetUid())) {
            ServiceLocator.getService(IMultiRoomPkModule.class).onRoomSessionStopped(false);
            ServiceLocator.getService(IChannelJoinService.class).leaveChannel(getActivity(), viewModel);
        }
    }

    @Override
    public void onStreamStatusChanged(String channel, int uid, int elapsed) {
        if (!joinFailed) {
            updatePushStream(viewModel.getMcInfo());
        }
        joinFailed = false;
        ServiceLocator.getService(IAudioPlayModule.class).setEnableReceiveAllRemoteStream(true);
    }

    @Override
    public void onAudioStateChanged(int state, int reason) {

    }

    @Override
    public void onAudioErrorOccurred(int state, int reason) {

    }

    @Override
    public void onAudioPlayStarted() {

    }

    @Override
    public void onMicMuteChanged(boolean isMicrophoneMuted) {
        // The broadcaster flag is the opposite of muted: unmuting reports the user as a
        // broadcaster.
        AudioEventDispatcher.notifyBroadcaster(this, !isMicrophoneMuted);
    }

    @Override
    public void onAudioRouteChanged(AudioVolumeInfo focus) {
        AudioEventDispatcher.notifyAudioRoute(this, focus);
    }

    @Override
    public void onAudioVolumeUpdate(int uid, int txQuality, int rxQuality) {

    }

    @Override
    public void onLocalPublishingChanged(String streamId, boolean isLocalPublishing) {
        AudioEventDispatcher.notifyPublishing(this, streamId, isLocalPublishing);
    }

    @Override
    public void onMediaPlayerPlayingProgress(long timestamp) {
        AudioEventDispatcher.notifyProgress(this, timestamp);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // The room view model comes from the live module for the current activity, so it is shared
        // with other code using that activity.
        return ServiceLocator.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.getService(IAudioPlayModule.class).unregisterAudioListener(this);
        AudioEventDispatcher.unregister(micVolumeReporter);
        micVolumeReporter.stop();
        Logger.info(TAG, "onDestroy");
    }

    /**
     * An empty token returns before any join. A user on the mic joins with role 1 only once
     * RECORD_AUDIO is granted, while a listener joins at once with role 0. The push update and
     * remote receive run immediately in both cases, even if the join is still waiting on
     * permission.
     */
    private void joinAudioChannel(String token) {

        if (TextUtils.isEmpty(token)) {
            Logger.warn(TAG, "initAudioToken token is empty");
            return;
        }
        if (viewModel.isUserInMic()) {
            pendingActions.add(() -> joinAsBroadcaster(token));
            startRecordingWithPermission();
        } else {
            Logger.info(TAG, "joinChannel");
            ServiceLocator.getService(IAudioPlayModule.class).joinChannel(viewModel.getSelfUid(), ServiceLocator.getService(ILiveModuleService.class).getRoomId(), 0, token);
        }

        updatePushStream(viewModel.getMcInfo());
        ServiceLocator.getService(IAudioPlayModule.class).setEnableReceiveAllRemoteStream(true);
    }


    /**
     * Role 1 is the broadcaster join; it runs only from pendingActions, after permission is
     * granted.
     */
    private void joinAsBroadcaster(String token) {
        Logger.info(TAG, "joinChannel");
        ServiceLocator.getService(IAudioPlayModule.class).joinChannel(viewModel.getSelfUid(), ServiceLocator.getService(ILiveModuleService.class).getRoomId(), 1, token);
    }

    /**
     * Reuses the token of the latest room info. Push is disabled and the local stream stopped
     * first, so updatePushStream inside joinAudioChannel sees getEnablePushStream false and stops
     * the stream: the reconnect restores listening only.
     */
    private void onReconnectClicked(DialogInterface dialog, int which) {
        EnterVoiceRoomResponse value = viewModel.getRoomInfoLiveData().getValue();
        if (value == null) {
            return;
        }
        ServiceLocator.getService(IAudioPlayModule.class).setEnablePushStream(false);
        ServiceLocator.getService(IAudioPlayModule.class).stopPushLocalStream();
        joinAudioChannel(value.getToken());
    }

    /**
     * With the permission held, the queued actions run at once; otherwise the request is
     * asynchronous and onPermissionResult runs or drops them. Actions added while a request is
     * pending run in the same callback.
     */
    public void startRecordingWithPermission() {
        if (PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            Logger.info(TAG, "startPushLocalStreamWithPermission has Permission");
            // Clearing after the loop instead of removing inside it avoids a
            // ConcurrentModificationException on the HashSet.
            for (Runnable runnable : pendingActions) {
                runnable.run();
            }
            pendingActions.clear();
        } else {
            PermissionUtils.request(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, false, PermissionTips.micPermissionTip, this::onPermissionResult);
        }
    }


    /**
     * A grant runs and clears the queue just like the already-granted branch of
     * startRecordingWithPermission.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            for (Runnable runnable : pendingActions) {
                runnable.run();
            }
            pendingActions.clear();
        } else {
            // On denial the user is dropped from the mic, and the queued actions are dropped with it.
            pendingActions.clear();
            ServiceLocator.getService(IMicModuleService.class).dropMic(viewModel.getSelfUid(), getContext());
        }
    }

    private void switchRtcEngine(RTCEngineType rtcEngineType, String token) {
        // onSuccess joins the channel and starts watching the mic list; onError goes down the same
        // failure path as onAudioPlayFinished.
        ServiceLocator.getService(IAudioPlayModule.class).switchEngine(rtcEngineType, new CompletionCallback() {
            @Override
            public void onSuccess() {
                joinAudioChannel(token);
                // Room info can be delivered again, so this check keeps micObserver registered
                // once on the view lifecycle.
                if (!roomObserved) {
                    viewModel.getMicListLiveData().observe(getViewLifecycleOwner(), micObserver);
                    roomObserved = true;
                }
            }

            @Override
            public void onError(Throwable error) {
                onAudioPlayFinished();
            }
        });
    }

    @Override
    public void onAudioPlayFinished() {
        Logger.info(TAG, "RoomAct_agoraCallback|加入频道失败");
        joinFailed = true;
        ServiceLocator.getService(IMultiRoomPkModule.class).onRoomSessionStopped(false);
        ToastUtils.showShort("音频连接已断开，请重连");
        new AlertDialog.Builder(getContext())
                .setTitle("音频连接恢复")
                .setMessage("重连只恢复收听，发言请重新开麦。")
                .setNegativeButton("稍后", null)
                .setPositiveButton("重连", (dialog, which) -> onReconnectClicked(dialog, which))
                .show();
    }

    /**
     * Pushes only when audio is enabled, the user has mic info, push is enabled and mcStatus is
     * not 2; every other case stops the local stream. Example: mic info with mcStatus 2 and push
     * enabled stops the stream.
     */
    private void updatePushStream(VoiceRoomMcInfoBean selfMicInfo) {
        if (viewModel.isAudioEnabled()) {
            if (selfMicInfo == null) {
                ServiceLocator.getService(IAudioPlayModule.class).stopPushLocalStream();
            } else {
                if (!ServiceLocator.getService(IAudioPlayModule.class).getEnablePushStream() || selfMicInfo.getMcStatus() == 2) {
                    ServiceLocator.getService(IAudioPlayModule.class).stopPushLocalStream();
                } else {
                    ServiceLocator.getService(IAudioPlayModule.class).startPushLocalStream();
                }
            }
        } else {
            ServiceLocator.getService(IAudioPlayModule.class).stopPushLocalStream();
        }
    }
}
