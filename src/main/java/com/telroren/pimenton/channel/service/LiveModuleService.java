/*
 * Holds the state of the live room the user is in: room id, entry ticket, the shared room view
 * model, the session marker, and the user's permissions and roles. Other services query that state
 * through it. fillLiveData is the entry point: it rejects a missing ticket or a re-entry into the
 * same room; otherwise it clears the old state, records the new ticket and room id, logs into chat
 * and starts the session. updatePermission refreshes roles and permissions from the server when
 * asked or when one specific custom IM message arrives, and clear resets everything to the
 * empty-room state.
 */
package com.telroren.pimenton.channel.service;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.api.VoiceApi;
import com.telroren.pimenton.channel.core.event.live.room.RoomPermissionChangedEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.sessesion.ChannelSession;
import com.telroren.pimenton.channel.core.sessesion.SessionHelper;
import com.telroren.pimenton.channel.panel.PersonalDialog;
import com.telroren.pimenton.http.HttpClient;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldlib.Utils.StatUtils;
import com.telroren.pimenton.oldlib.imcommon.eventbean.CusMsgBean;
import com.telroren.pimenton.protocol.bean.RoomPermissionResp;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.ReportContext;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Service
@NoProguard
public class LiveModuleService extends AbsXService implements ILiveModuleService {
    private static final String TAG = "LiveModuleService";

    //记录当前房间ID
    private volatile String mRoomId = "";
    //进入房间的票据
    private TicketParams mTicketParams;
    //记录当前房间涉及到的Model，涵盖所有房内数据
    private AbsRoomModel mRoomModel;
    //Session 标记
    private ChannelSession mChannelSession;
    //频道权限
    private final Set<String> mPermissions = new HashSet<>();
    //用户当前在频道的角色
    private int mRoomRole = 0;
    //用户当前在app的角色
    private int mAppRole = 0;
    //最近一条赠送礼物消息
    private VoiceRoomMsgInfoBean mLastSendGiftRecordMsg = null;

    public LiveModuleService() {
        // The session object is created once here and only reset afterward, never replaced, so the
        // field stays non-null for the service's lifetime.
        mChannelSession = new ChannelSession();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SessionHelper.init();
        // 监听IM

        ServiceLocator.getService(IIMLoginService.class).addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessage(@NonNull V2TIMMessage msg) {
                super.onNewMessage(msg);
                // Only custom-element messages are decoded; every other element type is skipped.
                if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return;
                }
                // Any failure while decoding or parsing the payload is swallowed, so a malformed
                // message cannot break the listener or skip later messages.
                try{
                    byte[] data = msg.getCustomElem().getData();
                    String str = new String(data);
                    CusMsgBean cus = CusMsgBean.getCusMsgInfo(str);
                    if (cus != null) {
                        if (cus.getChattype() == 99 && cus.getMsgType() == 58) {
                            Logger.info(TAG, "im message chattype=99 msgtype=58, updatePermission");
                            updatePermission();
                        }
                    }
                }catch (Exception ignored){}
            }
        });

    }

    @Override
    public void clear() {
        // The multi-room PK module is told the session stopped before the state is wiped. Every
        // field then returns to its empty-room value.
        ServiceLocator.getService(IMultiRoomPkModule.class).onRoomSessionStopped(true);
        // The ticket becomes a fresh TicketParams instead of null, so getTicketParam still returns
        // an object after a clear.
        mTicketParams = new TicketParams();
        //最近一条赠送礼物消息
        mLastSendGiftRecordMsg = null;
        mRoomModel = null;
        mPermissions.clear();
        mRoomRole = 0;
        mAppRole = 0;
        fillRoomId("");
        mChannelSession.reset();
    }

    @Override
    public AbsRoomModel createRoomViewModel(FragmentActivity activity) {
        Logger.infoFormat(TAG, "createViewModel activity = %s", activity);
        // The factory always builds a plain AbsRoomModel. ViewModelProvider returns the instance
        // already in the activity's store if there is one, so repeated calls on the same activity
        // give the same model, which also becomes the service's current model.
        mRoomModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NotNull
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NotNull @NonNull Class<T> modelClass) {
                return (T) new AbsRoomModel();
            }
        }).get(AbsRoomModel.class);
        return mRoomModel;
    }

    @Override
    public synchronized void fillRoomId(String roomId) {
        mRoomId = roomId;
    }

    @Override
    public boolean fillLiveData(@NotNull Intent intent, FragmentActivity activity) {
        Logger.info(TAG, "fillLiveData");
        // The ticket is passed in the launching intent under the key "room_with_param".
        TicketParams ticketParams = intent.getParcelableExtra("room_with_param");

        if(ticketParams == null) {
            Logger.warn(TAG, "fillLiveData ticketParams is null");
            return false;
        }

        // For the same room without force-join, only the newer ticket is kept and nothing else is
        // reset, and false tells the caller no new entry happened. For example, current room "100"
        // with a ticket for "100" and forceJoin false returns here; a ticket for "200", or
        // forceJoin true, goes on.
        if(!ticketParams.isForceJoin() && !TextUtils.isEmpty(getRoomId()) &&
                TextUtils.equals(getRoomId(), ticketParams.getRoomId())){
            mTicketParams = ticketParams;
            Logger.warn(TAG, "fillLiveData roomId is not change");
            return false;
        }

        // Emptying the activity's view-model store first means the next getRoomViewModel creates a
        // fresh AbsRoomModel instead of getting back the previous room's one.
        activity.getViewModelStore().clear();

        // clear must run before the new ticket and room id are stored, because it wipes both.
        clear();
        ReportHelper.report("open_room");
        ReportContext.getInstance().setRoomId(ticketParams.getRoomId());
        StatUtils.onEvent("event_2");
        mTicketParams = ticketParams;
        fillRoomId(ticketParams.getRoomId());

        ServiceLocator.getService(ILiveChatService.class).loginTIM();
        mChannelSession.enter(activity);
        ServiceLocator.getService(IMultiRoomPkModule.class).onRoomSessionStarted(ticketParams.getRoomId(), null);

        return true;
    }

    @Override
    public int getRoomRole() {
        return mRoomRole;
    }

    @Override
    public int getAppRole() {
        return mAppRole;
    }

    @Override
    public Set<String> getPermissions() {
        return mPermissions;
    }

    /**
     * 获取当前房间ID
     */
    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public String getGroupId() {
        // The chat group id is the room id prefixed with "VC", so room "123" gives "VC123". With
        // no room, the result is an empty string rather than "VC".
        if(TextUtils.isEmpty(mRoomId)) {
            return "";
        }
        return "VC" + mRoomId;
    }

    @Override
    public AbsRoomModel getRoomViewModel(FragmentActivity activity) {
        // A missing or finishing activity gets a throwaway AbsRoomModel that is not stored, so
        // callers never receive null.
        if (activity == null || activity.isFinishing()) {
            Logger.warnFormat(TAG, "getRoomViewModel activity %s is finish", activity);
            return new AbsRoomModel();
        }
        if (mRoomModel == null) {
            Logger.warn(TAG, "getRoomViewModel roomModel is null");
            // With no current model, one is created from this activity and stored as the current
            // model.
            createRoomViewModel(activity);
        } else {
            AbsRoomModel model = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
                @NotNull
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NotNull @NonNull Class<T> modelClass) {
                    return (T) new AbsRoomModel();
                }
            }).get(AbsRoomModel.class);
            // A model held by another activity's store is handed back without replacing the current one
            if (mRoomModel != model) {
                Logger.warnFormat(TAG,
                        "getRoomViewModel  mRoomViewModel is not create by  activity = %s", activity);
                return model;
            }
        }
        return mRoomModel;
    }

    @Override
    public TicketParams getTicketParam() {
        return mTicketParams;
    }

    /**
     * 获取当前用户在麦位的位置
     */
    @Override
    public int getUserMicPosition() {
        // The result is -1 while no model or mic list is loaded. Otherwise it is the model's
        // search for the user's own id in the mic list.
        if (mRoomModel != null && mRoomModel.getMicList() != null) {
            return mRoomModel.findMicPosition(mRoomModel.getMicList(),
                    mRoomModel.getSelfUserId());
        }
        return -1;
    }

    //是否是正常用户
    @Override
    public boolean isNormalUser() {
        // Both roles are set by updatePermission. Before any refresh they are 0, so this stays
        // false until the server reports app role 3 with room role 0.
        return mRoomRole == 0 && mAppRole == 3;
    }

    @Override
    public boolean isFromFloat(){
        return mTicketParams != null && mTicketParams.isIsFromFloat();
    }

    @Override
    public boolean isLiving() {
        if(mRoomModel != null){
            return mRoomModel.isLiving();
        }else{
            return false;
        }
    }

    /**
     * 是否是房间的主人
     */
    @Override
    public boolean isOwner() {
        return false;
    }

    /**
     * 是否是房间的主持
     */
    @Override
    public boolean isHost() {
        return false;
    }

    @Override
    public boolean isRoomManager() {
        // The current user's numeric id is turned into a string for the model's role lookup, and
        // role "3" marks a room manager.
        return mRoomModel != null && "3".equals(mRoomModel.getUserRole(String.valueOf(ServiceLocator.getService(IUserModule.class).getUserId())));
    }

    @Override
    public boolean isUserInMic() {
        return mRoomModel != null && mRoomModel.isUserInMic();
    }

    @Override
    public boolean justInSession() {
        return mChannelSession != null && mChannelSession.isInSession();
    }

    @Override
    public void onChannelPageLeave(FragmentActivity activity) {
        mChannelSession.leave(activity);
    }

    @Override
    public void collectRoom(boolean isCollect) {
        if (mRoomModel != null)
            mRoomModel.collectRoom(isCollect);
    }

    @Override
    public boolean hasPermission(Constants.Permission permission) {
        // Permission names come from the last successful server refresh. Until then the set is
        // empty and every check returns false.
        return mPermissions.contains(permission.name);
    }

    @Override
    public int getMicTypeNumber() {
        if (mRoomModel != null) {
            return mRoomModel.getMicTypeNumber();
        }
        return 0;
    }

    @Override
    public boolean isIsTeenagerPopup() {
        if (getTicketParam() != null)
            return getTicketParam().isIsTeenagerPopup();
        return false;
    }

    @Override
    public void setHeadlinesPrice(int price) {

    }

    @Override
    public int getHeadlinesPrice() {
        return 0;
    }

    @Override
    public String getLastRef() {
        // Returns an empty string, not null, when no ticket is held.
        return mTicketParams != null ? mTicketParams.getLastRef() : "";
    }

    @Override
    public String getColumnName() {
        // The column getters below return null when there is no ticket or it carries no column
        // bean.
        if (mTicketParams != null && mTicketParams.getEnterVoiceColumnBean() != null) {
            return mTicketParams.getEnterVoiceColumnBean().getColumnName();
        }
        return null;
    }

    @Override
    public String getColumnId() {
        if (mTicketParams != null && mTicketParams.getEnterVoiceColumnBean() != null) {
            return mTicketParams.getEnterVoiceColumnBean().getColumnId();
        }
        return null;
    }

    @Override
    public EnterVoiceColumnBean getColumnBean() {
        if (mTicketParams != null && mTicketParams.getEnterVoiceColumnBean() != null) {
            return mTicketParams.getEnterVoiceColumnBean();
        }
        return null;
    }

    @Override
    public boolean isOpenBoxGift() {
        if (mTicketParams != null) {
            return mTicketParams.isAutoOpenBox();
        }
        return false;
    }

    @Override
    public String getOwnerId() {
        return mRoomModel != null ? mRoomModel.getOwnerId() : "";
    }

    @Override
    public void updatePermission() {
        Logger.infoFormat(TAG, "updatePermission mRoomId=%s", mRoomId);
        // Without a room id there is nothing to request, so no refresh happens.
        if (android.text.TextUtils.isEmpty(mRoomId)) {
            Logger.warn(TAG, "updatePermission mRoomId=null");
            return;
        }
        // The request runs on the io scheduler and its result is applied on the main thread. Both
        // roles are replaced, the permission set is cleared and refilled (left empty if the server
        // sends no list), and RoomPermissionChangedEvent is posted so listeners can read the new
        // values.
        VoiceApi.instance.getRoomPermission(mRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomPermissionResp>() {
                    @Override
                    public void accept(RoomPermissionResp resp) throws Exception {
                        Logger.infoFormat(TAG, "getRoomPermission return role=%d permissions=%s",
                                resp.roomRole,
                                resp.permission != null ? resp.permission.toString() : "null");
                        mRoomRole = resp.roomRole;
                        mAppRole = resp.appRole;
                        mPermissions.clear();
                        if (resp.permission != null) {
                            mPermissions.addAll(resp.permission);
                        }
                        RoomPermissionChangedEvent event = new RoomPermissionChangedEvent();
                        EventBusUtils.post(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only an error is logged; the previous roles and permissions
                        // stay as they were.
                        Logger.error(TAG, "getRoomPermission failed", throwable);
                    }
                });
    }

    @Override
    public VoiceRoomMsgInfoBean getLastSendGiftRecordMsg() {
        return mLastSendGiftRecordMsg;
    }

    @Override
    public void updateSendGiftRecordMsg(VoiceRoomMsgInfoBean vcMsgInfo) {
        // Only stores the message; nothing here is triggered by the update.
        mLastSendGiftRecordMsg = vcMsgInfo;
    }

    @Override
    public void showUserCard(FragmentActivity activity, String userId, String name) {
        showUserCard(activity, userId, name, false);
    }

    @Override
    public String getRoomCoverUrl() {
        return mRoomModel != null ? mRoomModel.getRoomCoverUrl() : null;
    }

    @Override public String getRoomNumber() {
        // Gives an empty string when no model exists, whereas getRoomCoverUrl gives null in that
        // case.
        return mRoomModel != null ? mRoomModel.getRoomNumber() : "";
    }

    @Override
    public int getHatSwitch() {
        // Gives 0 when no room model is loaded.
        return mRoomModel != null ? mRoomModel.getHatSwitch() : 0;
    }

    @Override
    public void showUserCard(FragmentActivity activity, String userId, String name, boolean isHideOperation) {
        if (activity == null || activity.isFinishing()) {
            Logger.warn(TAG, "showUserCard activity is null");
            return;
        }
        // A user id of "0" is treated like an empty id, and no card is shown.
        if(TextUtils.equals("0", userId) || TextUtils.isEmpty(userId)){
            Logger.info(TAG, "showUserCard userId is empty");
            return;
        }

        // The loading dialog is shown before the request starts and is dismissed in both the
        // success and error consumers.
        Dialog dialog =  ServiceLocator.getService(ILiveUIService.class).showLoadingDialog(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", getRoomId());
        params.put("userId", userId);
        // The request carries the current room id with the target user id.
        HttpClient.getApi().getVoicePersonalInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PersonnalInfoResponse>() {
                    @Override
                    public void accept(PersonnalInfoResponse response) throws Exception {
                        dialog.dismiss();
                        // isHideOperation is passed straight through to the personal card dialog,
                        // which is shown on the activity's own fragment manager.
                        PersonalDialog.Companion.newInstance(userId, response, isHideOperation)
                                .showDialog(activity.getSupportFragmentManager());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error(TAG, "getVoicePersonalInfoObservable error", throwable);
                        dialog.dismiss();
                        ToastUtils.showShort("获取资料卡信息失败，请重试");
                    }
                });
    }

    @Override
    public void tryLeaveChannel() {

    }

}
