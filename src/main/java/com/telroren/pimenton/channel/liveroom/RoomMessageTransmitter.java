/*
 * Reacts to voice-room signals for the live room. A block notice opens a dialog whose dismissal
 * leaves the channel. Incoming room messages are routed by vcType to update the live module's gift
 * record, post a parsed send-gift event on the event bus, or flip the room's chat-closed state.
 * The background and message handlers run the base MajorTransmitter behaviour first, and services
 * are looked up through ServiceLocator at call time.
 */
package com.telroren.pimenton.channel.liveroom;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.MajorTransmitter;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.widget.dialog.BlockDialog;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiBlockBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiMessagesCloseStatus;
import com.telroren.pimenton.protocol.bean.SendGiftMessage;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.json.JsonUtils;
import com.telroren.wtp.log.Logger;

public class RoomMessageTransmitter extends MajorTransmitter {

    /**
     * The tag reuses the base class name, so these log lines appear under MajorTransmitter.
     */
    private final static String TAG = "MajorTransmitter";

    public RoomMessageTransmitter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void handleVoiceBlock(VoiBlockBean blockBean) {
        if (blockBean != null) {
            // Holders of the start-live permission get the owner title and message with false as
            // the second argument, and everyone else gets the other-party texts with true. Both
            // branches leave the channel when the dialog is dismissed, so closing it in either
            // case exits the room.
            if (ServiceLocator.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_START_LIVE)) {
                // 是主播
                BlockDialog blockDialog = BlockDialog.show(activity, false, blockBean.getOwnerTitle(), blockBean.getOwnerMessage(), blockBean.unfreezeTime);
                blockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ServiceLocator.getService(IChannelJoinService.class).leaveChannel(activity, null);
                    }
                });
            } else {
                // 不是主播
                BlockDialog blockDialog = BlockDialog.show(activity, true, blockBean.getOtherTitle(), blockBean.getOtherMessage(), blockBean.unfreezeTime);
                blockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ServiceLocator.getService(IChannelJoinService.class).leaveChannel(activity, null);
                    }
                });
            }
        }
    }

    @Override
    protected void enterBackgroundPlay() {
        super.enterBackgroundPlay();

        // Runs after the base class has entered background play, and clears the live module's gift
        // record by passing null.
        ServiceLocator.getService(ILiveModuleService.class).updateSendGiftRecordMsg(null);
    }

    @Override
    public void onAboutMsgNotify(final MessageInfo info) {
        super.onAboutMsgNotify(info);
        // A message without a voice-room payload stops here, after base handling has already run.
        if (info == null || info.getVoiceRoomMsgInfo() == null) {
            return;
        }
        final VoiceRoomMsgInfoBean msg = info.getVoiceRoomMsgInfo();
        final int vcType = msg.getVcType();
        Logger.infoFormat(TAG, "onAboutMsgNotify vcType=%d", vcType);
        switch (vcType) {
            // vcType 40 updates the gift record the same way as the send-gift-record case below,
            // but parses and posts nothing.
            case 40:
                ServiceLocator.getService(ILiveModuleService.class).updateSendGiftRecordMsg(msg);
                break;
            case Constants.VCTYPE_ROOM_SEND_GIFT_RECORD:
                ServiceLocator.getService(ILiveModuleService.class).updateSendGiftRecordMsg(msg);
                String dataContent = msg.getDataContent();
                if (!TextUtils.isEmpty(dataContent)) {
                    // Malformed JSON is logged together with its content instead of propagating,
                    // and the record update above has already happened either way.
                    try {
                        EventBusUtils.post(JsonUtils.fromJson(dataContent,  SendGiftMessage.class));
                    } catch (Exception e) {
                        Logger.errorFormat(TAG, "onAboutMsgNotify error, vcType=%d dataContent=%s", vcType, dataContent);
                    }
                }
                break;
            case Constants.VCTYPE_ROOM_MESSAGES_CLOSE_STATUS_CHANGE://房间允许发言状态变更
                // dataContent is declared in the previous case, and all cases share one switch
                // scope, so it must be assigned here before it is read.
                dataContent = msg.getDataContent();
                if (!TextUtils.isEmpty(dataContent)) {
                    VoiMessagesCloseStatus voiMessagesStatus = GsonUtils.fromJson(dataContent, VoiMessagesCloseStatus.class);
                    if (voiMessagesStatus != null) {
                        // The flag is negated: sendMsgStatus false gives setChatClosed(true), and
                        // true reopens chat. A null parse result leaves the state untouched.
                        roomModel.setChatClosed(!voiMessagesStatus.sendMsgStatus);
                    }
                }
                break;
        }
    }
}
