/*
 * Declares the current room's state as seen by the room screens: the room's identity (room id,
 * group id, number, owner, cover), the user's roles, permissions and seat, the column the room
 * belongs to, the headlines price, the last gift-record message, and room view models obtained per
 * FragmentActivity. It also has actions that change that state, such as filling room data from an
 * Intent, collecting the room, refreshing permissions, showing a user card and leaving.
 */
package com.telroren.pimenton.channel.core.service.api;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import java.util.Set;

/** The current room's state. */
public interface ILiveModuleService {
    void clear();

    AbsRoomModel createRoomViewModel(FragmentActivity activity);

    void fillRoomId(String roomId);

    boolean fillLiveData(Intent intent, FragmentActivity activity);

    int getRoomRole();

    int getAppRole();

    Set<String> getPermissions();

    String getRoomId();

    String getGroupId();

    AbsRoomModel getRoomViewModel(FragmentActivity activity);

    TicketParams getTicketParam();

    int getUserMicPosition();

    boolean isNormalUser();

    boolean isFromFloat();

    boolean isLiving();

    boolean isOwner();

    boolean isHost();

    boolean isRoomManager();

    boolean isUserInMic();

    boolean justInSession();

    void onChannelPageLeave(FragmentActivity activity);

    void collectRoom(boolean isCollect);

    /**
     * Takes a Constants.Permission, while getPermissions returns the permissions as plain strings.
     */
    boolean hasPermission(Constants.Permission permission);

    int getMicTypeNumber();

    boolean isIsTeenagerPopup();

    void setHeadlinesPrice(int price);

    int getHeadlinesPrice();

    String getLastRef();

    String getColumnName();

    String getColumnId();

    EnterVoiceColumnBean getColumnBean();

    boolean isOpenBoxGift();

    String getOwnerId();

    void updatePermission();

    VoiceRoomMsgInfoBean getLastSendGiftRecordMsg();

    void updateSendGiftRecordMsg(VoiceRoomMsgInfoBean vcMsgInfo);

    void showUserCard(FragmentActivity activity, String userId, String name);

    /**
     * Like the three-argument form, with an extra isHideOperation flag.
     */
    void showUserCard(FragmentActivity activity, String userId, String name, boolean isHideOperation);

    String getRoomCoverUrl();

    String getRoomNumber();

    int getHatSwitch();

    void tryLeaveChannel();
}
