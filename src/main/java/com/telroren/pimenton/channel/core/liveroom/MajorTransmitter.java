/*
 * Turns voice-room IM messages into changes on the shared room model, and into toasts, dialogs, or
 * leaving the channel. EventBus delivers each message on the main thread to onMessageEvent. If
 * acceptMessage lets it through, onAboutMsgNotify switches on the message's vcType. After the
 * switch, updateMicFromMsg applies any mic-seat data the message carries. Every handler reads and
 * writes the same roomModel, which the constructor fetches for the activity and setRoomModel can
 * replace. Subclasses must supply handleVoiceBlock, and may override acceptMessage,
 * leaveIfTargeted, enterBackgroundPlay and handleRoomFrozen.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.im.event.ChannelEvents;
import com.telroren.pimenton.channel.core.im.parser.RoomSwitchParser;
import com.telroren.pimenton.channel.core.message.LiveMessageListener;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonWeddingImBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VcBossSeatBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VcSwitchLoveBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiBlockBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiceLockRoomIMBean;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayManager;
import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.Logger;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 核心消息分发器
 */
public abstract class MajorTransmitter extends LiveMessageListener {

    private static final String TAG = "MajorTransmitter";

    /**
     * Passed to leaveChannel when the room is closed or frozen.
     */
    protected FragmentActivity activity;
    /**
     * Shared state that every message handler mutates; replacing it redirects all later messages.
     */
    protected AbsRoomModel roomModel;

    public MajorTransmitter(FragmentActivity activity) {
        this.activity = activity;
        // Uses the room view model that ILiveModuleService returns for this activity.
        roomModel = ServiceLocator.get(ILiveModuleService.class).getRoomViewModel(activity);
    }




    /**
     * Priority 1000 makes EventBus hand the event to this subscriber before lower-priority
     * MAIN-thread subscribers of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1000)
    @Override
    public void onMessageEvent(ChannelEvents.ImMessageEvent msgEvent) {
        if (acceptMessage(msgEvent.msgInfo)) {
            onAboutMsgNotify(msgEvent.msgInfo);
        }
    }


    /**
     * The default accepts every message; a subclass can override this to filter messages before
     * any handling runs.
     */
    @Override
    public boolean acceptMessage(MessageInfo msgInfo) {
        return true;
    }


    @Override
    public void onAboutMsgNotify(MessageInfo messageInfo) {
        // A message without a voice-room payload is dropped entirely, and its mic-seat data is
        // ignored too.
        if (messageInfo == null || messageInfo.getVoiceRoomMsgInfo() == null) {
            return;
        }
        VoiceRoomMsgInfoBean msgInfo = messageInfo.getVoiceRoomMsgInfo();
        final int vcType = msgInfo.getVcType();
        Logger.verbose(TAG, "onAboutMsgNotify vcType: %d", vcType);

        switch (vcType) {
            // If the mic number string fails to parse, the error is logged and the model keeps its
            // old mic number, but room info is still refreshed.
            case Constants.VCTYPE_START_LIVE:
                roomModel.setPlayStatus("2");
                try {
                    int micNumber = Integer.parseInt(msgInfo.getMicrNumber());
                    roomModel.setMicNumber(micNumber);
                } catch (Exception e) {
                    Logger.exception(TAG, e);
                }
                //重新拉取房间信息
                roomModel.refreshRoomInfo(ServiceLocator.get(ILiveModuleService.class).getRoomId(), false, true);
                break;
            case Constants.VCTYPE_END_LIVE:
                enterBackgroundPlay();
                break;
            // Room status moves only between specific values: with the mic open, "5" or "6"
            // becomes "3"; with it closed, "3" becomes "5". Any other status is left as it is.
            case 18:
                roomModel.setContent(msgInfo.getContent());
                if (roomModel.isMicOpen()) {
                    if (TextUtils.equals(roomModel.getRoomStatus(), "6") || TextUtils.equals(roomModel.getRoomStatus(), "5")) {
                        roomModel.setRoomStatus("3");
                    }
                } else {
                    if (TextUtils.equals(roomModel.getRoomStatus(), "3")) {
                        roomModel.setRoomStatus("5");
                    }
                }
                break;
            case 55://房间模式切换
                // If parse returns null, the mode stays unchanged.
                RoomSwitchParser roomSwitchParser = new RoomSwitchParser().parse(msgInfo.getDataContent());
                if (roomSwitchParser != null) {
                    roomModel.setMode(roomSwitchParser.getValue());
                }
                break;
            // Cases 5 and 4 change the current user's own mic info in place, to McStatus 2 and 1
            // respectively. No LiveData value is set here.
            case 5:
                //消息目标是否是当前用户
                if (TextUtils.equals(roomModel.getCurrentUserId(), msgInfo.getTargetUid())) {
                    VoiceRoomMcInfoBean voiceRoomMcInfoBean = roomModel.getMcInfo();
                    if (voiceRoomMcInfoBean != null) {
                        voiceRoomMcInfoBean.setMcStatus(2);
                    }
                }
                break;
            case 4:
                //消息目标是否是当前用户
                if (TextUtils.equals(roomModel.getCurrentUserId(), msgInfo.getTargetUid())) {
                    VoiceRoomMcInfoBean voiceRoomMcInfoBean = roomModel.getMcInfo();
                    if (voiceRoomMcInfoBean != null) {
                        voiceRoomMcInfoBean.setMcStatus(1);
                    }
                }
                break;
            // Both vcTypes share the same leave-if-targeted path.
            case 9:
            case 12:
                leaveIfTargeted(msgInfo);

                break;
            case 14:// 房间被冻结
                handleRoomFrozen(msgInfo);

                break;
            case 51://房间锁定状态变更
                //设置房间数据
                int privateRoom = VoiceLockRoomIMBean.getlockroominfo(msgInfo.getDataContent()).getPrivateRoom();
                EnterVoiceRoomResponse enterVoiceRoomResponse = roomModel.getRoomInfoLiveData().getValue();
                // The flag is written into the current room-info value in place, and only when
                // both it and its room info exist.
                if (!Objects.isNull(enterVoiceRoomResponse) && !Objects.isNull(enterVoiceRoomResponse.getRoomInfo())) {
                    enterVoiceRoomResponse.getRoomInfo().setPrivateRoom(privateRoom);
                }
                //仅对操作者本人提示
                final String userId = ServiceLocator.get(IUserModule.class).getUserId();
                // Other users receive the updated flag but see no toast.
                if (TextUtils.equals(msgInfo.getFromUid(), userId)){
                    if (privateRoom == 0) {
                        ToastUtils.showShort("已成功解锁房间");
                    } else {
                        ToastUtils.showShort("锁房成功");
                    }
                }
                break;
            case 160:
                VoiBlockBean bean = VoiBlockBean.getParam(msgInfo.getDataContent());
                handleVoiceBlock(bean);
                break;
            case 100:
                VcBossSeatBean bossSeatBean = VcBossSeatBean.bossSeatParm(msgInfo.getDataContent());
                roomModel.setBossSeat(bossSeatBean.isBossSeat());
                break;
            case 19://更新爱心设置状态
                VcSwitchLoveBean vc = VcSwitchLoveBean.switchLoveParm(msgInfo.getDataContent());
                if (vc != null) {
                    roomModel.setLoveStatus(vc.getLoveStatus());
                }
                break;
            // The toast comes first, then the channel is left with this transmitter's activity and
            // model.
            case 17:
                ToastUtils.showShort("房间已不存在，去其他房间逛逛吧！");
                IChannelJoinService channelJoinService = ServiceLocator.get(IChannelJoinService.class);
                channelJoinService.leaveChannel(activity, roomModel);
                break;
            // Sets the mic number, reloads the mic list from the message or the network, then
            // refreshes room info.
            case Constants.VCTYPE_TEMPLATE_CHANGE://改变麦位类型
                changeMicType(msgInfo);
                updateMicList(messageInfo.getMicSeatInfo());
                roomModel.refreshRoomInfo(ServiceLocator.get(ILiveModuleService.class).getRoomId(), false, true);
                break;
            case 36:
                ToastUtils.showShort("进入结算中，此时送礼将不计入战力值");
                break;
            case 62:
            case 63:
                handleWeddingMsg(vcType, msgInfo.getDataContent());

                break;
            case 87:
                roomModel.setMicStatus(Constants.MIC_STATUS_OPEN);
                break;
            // 81, 85 and 93 all set mic status 0, while 87 sets the open constant.
            case 81:
            case 85:
            case 93:
                roomModel.setMicStatus(0);
                break;
            case 23:
            case 82:
                roomModel.refreshMicList(ServiceLocator.get(ILiveModuleService.class).getRoomId());
                break;
            default:
                break;
        }

        // Runs after every case, including default, so any message that carries mic-seat data
        // updates the mic list.
        updateMicFromMsg(messageInfo.getMicSeatInfo(), vcType);

    }

    /**
     * Both ids go through String.valueOf, so a null id is compared as text instead of throwing. On
     * a match, the user leaves the IM group named by the message's toRoomId.
     */
    protected void leaveIfTargeted(VoiceRoomMsgInfoBean msgInfo) {
        if (String.valueOf(ServiceLocator.get(IUserModule.class).getUserId()).
                equals(String.valueOf(msgInfo.getTargetUid()))) {
            ServiceLocator.get(ILiveChatService.class).quitGroup(msgInfo.getToRoomId());
        }
    }

    /**
     * On a parse failure the error is logged and the mic number is left unchanged.
     */
    private void changeMicType(VoiceRoomMsgInfoBean msgInfo) {
        try {
            String micNumber = msgInfo.getMicrNumber();
            int micNumberInt = Integer.parseInt(micNumber);
            roomModel.setMicNumber(micNumberInt);
        } catch (Exception e) {
            Logger.error(TAG, "changeMicType e" + e);
        }

    }

    /***
     * 设置房间默认模式
     */
    private void setDefaultMode() {
        roomModel.setMode(1);
    }

    /**
     * 婚礼消息处理
     */
    private void handleWeddingMsg(int vcType, String data) {
        // A null bean ends the call. Type 63 sets the marry type and 62 sets the power switch,
        // using the same parsed bean.
        CommonWeddingImBean bean = CommonWeddingImBean.getMsgInfo(data);
        if (bean != null) {
            switch (vcType) {
                case 63:
                    roomModel.setMarryType(bean.getMarryType());
                    break;
                case 62:
                    roomModel.setPowerSwitch(bean.isPowerSwitch());
                    break;
            }
        }
    }

    /**
     * A non-empty mics list replaces the whole mic list. Otherwise, only love values are merged
     * into the current list by user id. For example, if the list holds users A and B and micLoves
     * is [B:30], B's loveValue becomes 30, A's is unchanged, and the same list is set again so
     * observers are notified.
     */
    private void updateMicFromMsg(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen, int vcType) {
        if (voiceRoomMicSeatInfoBaen == null || voiceRoomMicSeatInfoBaen.getCustom() == null) {
            return;
        }

        if (!ListUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMics())) {
            roomModel.getMicListLiveData().setValue(voiceRoomMicSeatInfoBaen.getCustom().getMics());//更新麦位
            Logger.info("updateMicFromMsg vcType:" + vcType);
        } else {
            //只更新爱心值
            if (!ListUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMicLoves())) {
                // Love values can only be merged into seats already known, so an empty current
                // list ends the call.
                List<VoiceRoomMcInfoBean> currentList = roomModel.getMicList();
                if (ListUtils.isEmpty(currentList)) {
                    Logger.warn("updateMicFromMsg MicList is empty vcType:" + vcType);
                    return;
                }
                for (VoiceRoomMcInfoBean m : currentList) {
                    for (VoiceRoomMicSeatInfoBaen.CustomBean.MicLoves micLoves : voiceRoomMicSeatInfoBaen.getCustom().getMicLoves()) {
                        if (TextUtils.equals(m.getUserId(), micLoves.getUserId())) {
                            m.setLoveValue(micLoves.getLoveValue());
                        }
                    }
                }
                roomModel.getMicListLiveData().setValue(currentList);//更新麦位
                Logger.info("updateMicFromMsg vcType:" + vcType);
            }
        }
        Logger.info("updateMicFromMsg not update vcType:" + vcType);
    }

    /**
     * 根据麦位列表显示
     */
    private void updateMicList(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen) {
        // postValue delivers the list on the main thread later, unlike the setValue calls in
        // updateMicFromMsg. Without usable mics in the message, the list is fetched again for the
        // current room.
        if (voiceRoomMicSeatInfoBaen != null && voiceRoomMicSeatInfoBaen.getCustom() != null &&
                !ListUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMics())) {
            //直接使用当前数据
            roomModel.getMicListLiveData().postValue(voiceRoomMicSeatInfoBaen.getCustom().getMics());
            Logger.debug(TAG, "updateMicList from msg");
        } else {
            Logger.debug(TAG, "updateMicList from network");
            //需要重新请求
            roomModel.refreshMicList(ServiceLocator.get(ILiveModuleService.class).getRoomId());
        }
    }

    /**
     * Sets play status "1" and then hands playback to the background play manager.
     */
    protected void enterBackgroundPlay(){
        roomModel.setPlayStatus("1");
        BackgroundPlayManager.getInstance().enterBackground();
    }

    /**
     * Leaves the IM group if this user is targeted, then leaves the channel and shows a dialog on
     * whichever activity is on top.
     */
    protected void handleRoomFrozen(final VoiceRoomMsgInfoBean msgInfo) {
        leaveIfTargeted(msgInfo);
        //明确是冻结了自己的房间
        boolean isFrozen = roomModel.isFrozen();
        IChannelJoinService channelJoinService = ServiceLocator.get(IChannelJoinService.class);
        channelJoinService.leaveChannel(activity, roomModel);
        Activity topActivity = ActivityUtils.getTopActivity();
        if (isFrozen) {
            DialogUtils.showTipDialog(topActivity, "你的房间涉嫌违规已被冻结，如有\n疑问请联系客服~", "好的");
        } else {
            DialogUtils.showTipDialog(topActivity, "房间涉嫌违规已被冻结，先去其\n他房间逛逛吧~", "好的");
        }
    }

    /**
     * Called for vcType 160 with the parsed block bean; the subclass decides the reaction.
     */
    protected abstract void handleVoiceBlock(VoiBlockBean bean);

    public void setRoomModel(AbsRoomModel roomModel) {
        this.roomModel = roomModel;
    }
}
