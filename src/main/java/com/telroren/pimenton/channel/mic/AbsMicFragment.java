/*
 * Runs the microphone seat list of a voice room. It builds seat views from a subclass, binds each
 * seat's click to an options popup or a user card, and rebinds seat data when the room model's mic
 * list or room detail changes or a room message arrives. Seat actions such as taking, leaving,
 * locking, banning, dropping and passing a mic go to the view model. Taking or leaving a seat
 * first asks for the recording permission, and its callback reloads the mic list for the current
 * room id. Audio player events mark speaking seats and network quality. Listeners registered in
 * onViewCreated are removed in onDestroyView.
 */
package com.telroren.pimenton.channel.mic;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.api.AudioEventDispatcher;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.container.AbsMicContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.MicPermissionDeniedEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.LiveMessageListener;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.ViewGroupProvider;
import com.telroren.pimenton.channel.mic.pick.dialog.CommonPickMicDialog;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils;
import com.telroren.pimenton.oldlib.commonadapter.CanDeliverUsersAdapter;
import com.telroren.pimenton.permission.PermissionUtils;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.ReportBuilder;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.wtp.utils.CollectionUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.permission.PermissionTips;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.ListHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 麦位 Fragment 抽象类
 * 提供基础的麦位点击处理、排麦、权限申请等基础能力
 */
public abstract class AbsMicFragment<VM extends AbsMicViewModel, Binding extends ViewDataBinding> extends AbsModelFragment<VM, Binding> implements AudioEventListener, MicSeatCallbacks {

    private static final String TAG = "AbsMicFragment";

    /**
     * Comes from createRoomModel in initRoomModel. Supplies the mic list, up-mic mode, room type,
     * PK state and boss seat state. Most methods dereference it without a null check.
     */
    protected AbsRoomModel roomModel;
    protected ViewGroupProvider mainView; //包含 header container 的根容器
    /**
     * Seats in display order: onMicListChanged binds seat i to entry i of the mic list.
     * initMicSeats replaces the list; it is never appended to here, and it stays empty until then.
     */
    protected List<AbsMicSeatView> seatViews = new ArrayList<>(); //存放不同子类麦位视图
    /**
     * Never assigned in this class; removeCurrentContainer detaches whatever it holds and does
     * nothing when it is null.
     */
    protected AbsMicContainer<?, ?> micContainer; //当前麦位容器

    @Override
    public void initRoomModel() {
        // Assigned before the superclass step so that roomModel is already set when that
        // initialization runs.
        roomModel = createRoomModel();
        super.initRoomModel();
    }

    /**
     * Active only while the view exists: registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private final LiveMessageListener msgListener = new LiveMessageListener() {

        @Override
        public void onAboutMsgNotify(final MessageInfo messageInfo) {
            // Messages without a voice room payload are dropped. For the rest, the shared seat
            // effects in dispatchVoiceMessage run first and the subclass hook runs second.
            if (messageInfo != null && messageInfo.getVoiceRoomMsgInfo() != null) {
                dispatchVoiceMessage(messageInfo, messageInfo.getVoiceRoomMsgInfo());
                AbsMicFragment.this.onAboutMsgNotify(messageInfo, messageInfo.getVoiceRoomMsgInfo());
            }
        }

        @Override
        public boolean acceptMessage(final MessageInfo messageInfo) {
            // Every message is accepted; onAboutMsgNotify then drops those without a voice room payload.
            return true;
        }
    };

    /**
     * 观察数据源变化
     *
     * @see AbsModelFragment
     */
    @Override
    public void observeRoomData() {
        // Both observers are tied to the view lifecycle, so they stop with the view, and a
        // recreated view registers new ones.
        roomModel.getMicListLiveData().observe(getViewLifecycleOwner(), this::onMicListChanged);
        roomModel.getRoomDetailLiveData().observe(getViewLifecycleOwner(), this::onRoomDetailChanged);
    }

    /**
     * Rebinds the unchanged mic list after the detail hook, because bindMicInfo reads seat mode
     * and boss seat state from the model.
     */
    private void onRoomDetailChanged(RoomDetailInfo info) {
        onRoomDetailUpdated();
        onMicListChanged(roomModel.getMicList());
    }

    //初始化完毕后构建麦位视图列表和绑定点击事件
    @Override
    @CallSuper
    public void initMicSeats(View rootView) {
        // Seats must exist before click binding and before any mic list binds. A list delivered
        // earlier binds nothing, because seatViews is still empty.
        seatViews = createSeatViews();

        //遍历给麦位绑定点击事件
        bindSeatClickListeners();

        onSeatsReady();
    }

    protected void onSeatsReady() {
    }

    /**
     * The order of the returned seats decides which mic list entry each seat shows.
     */
    @NotNull
    protected abstract List<AbsMicSeatView> createSeatViews();

    protected void onRoomDetailUpdated() {
    }

    /**
     * The default looks the model up by host activity; subclasses may override it to supply
     * another one.
     */
    protected AbsRoomModel createRoomModel() {
        return ServiceLocator.get(ILiveModuleService.class).getRoomViewModel(getHostActivity());
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void registerRoomCallbacks() {
        // The result goes to onDeliverUsersResponse, which shows a picker of users to pass the mic
        // to, or a toast when there are none.
        viewModel.requestCanDeliverUsers(this::onDeliverUsersResponse);
    }

    @Override
    public void checkMicPermission(int micType) {
        // Asks for RECORD_AUDIO and continues in onMicPermissionResult with the same mic type; a
        // denial only shows a toast.
        PermissionUtils.request(getHostActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false, PermissionTips.micPermissionTip, granted -> onMicPermissionResult(micType, granted));
    }

    //判断权限是否申请成功
    private void onMicPermissionResult(int micType, boolean isGranted) {
        //如果申请到了则进行后续操作
        if (isGranted) {
            viewModel.onMicPermissionGranted(micType);
        } else {//否则提示用户可前往设置开启权限
            ToastUtils.showShort("您可以前往设置界面开启相关权限");
        }
    }

    @Override
    public void requestSpeakPermission(boolean isPickMic) {
        // Same request as checkMicPermission, but the grant goes to onSpeakPermissionGranted with
        // the pick flag.
        PermissionUtils.request(getHostActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false, PermissionTips.micPermissionTip, granted -> onSpeakPermissionResult(isPickMic, granted));
    }

    private void onSpeakPermissionResult(boolean isPickMic, boolean isGranted) {
        if (isGranted) {
            viewModel.onSpeakPermissionGranted(isPickMic);
        } else {
            ToastUtils.showShort("您可以前往设置界面开启相关权限");
        }
    }

    @Override
    public void upMic(int micType) {
        // Rejects an invalid seat id before any permission or mode check.
        if (MicSeatHelper.isInvalidMicId(micType)) {
            ToastUtils.showShort("当前房间暂无空闲麦位");
            return;
        }

        // Chooses the path by permission first, then by mode. Auto-mic permission goes to
        // upMicByMode. Without it, free mode goes to upMicByHost and any other mode opens the pick
        // dialog. Example: a user without auto-mic permission in free mode tapping seat 3 reaches
        // upMicWithPermission(3) and the reports.
        boolean hasAutoUpMicPermission = ServiceLocator.get(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC);

        if (hasAutoUpMicPermission) {
            upMicByMode(micType);
        } else if (roomModel.getUpMicMode() == Constants.UP_MIC_TYPE_FREEDOM) {
            upMicByHost(micType);
        } else {
            pickMic(micType);
        }
    }

    @Override
    public void autoUpMic() {
        // The seat is chosen by getDefaultUpMicType; upMic repeats the validity check on it.
        int defaultMicType = getDefaultUpMicType();
        if (MicSeatHelper.isInvalidMicId(defaultMicType)) {
            ToastUtils.showShort("当前房间暂无空闲麦位");
            return;
        }
        upMic(defaultMicType);
    }

    @Override
    public void upMicByMode(int micType) {
        // In free mode it asks for permission and then applies for the seat. Any other mode goes
        // through downMic, which also asks for permission first and then calls the view model's
        // upMic or upMicInPk.
        if (roomModel.getUpMicMode() == Constants.UP_MIC_TYPE_FREEDOM) {
            upMicWithPermission(micType);
        } else {
            downMic(micType);
        }
    }

    public void upMicWithPermission(int micType) {
        // The seat request runs only if RECORD_AUDIO is granted; otherwise requestRecordPermission
        // toasts and posts a denial event.
        requestRecordPermission(() -> requestUpMic(micType));
    }

    private void requestUpMic(int micType) {
        // The callback passed to applyUpMic reloads the mic list for the current room id, so the
        // seats reflect the result.
        viewModel.applyUpMic(micType, () -> {
            roomModel.refreshMicList(ServiceLocator.get(ILiveModuleService.class).getRoomId());
            return null;
        });
    }

    public void downMicWithPermission(int micType) {
        requestRecordPermission(() -> requestDownMic(micType));
    }

    private void requestDownMic(int micType) {
        // In PK mode it uses the PK variant; otherwise it passes 1 as the second argument to
        // upMic. Both callbacks reload the mic list by room id.
        if (roomModel.isPkMode()) {
            viewModel.upMicInPk(micType, () -> {
                roomModel.refreshMicList(ServiceLocator.get(ILiveModuleService.class).getRoomId());
                return null;
            });
        } else {
            viewModel.upMic(micType, 1, () -> {
                roomModel.refreshMicList(ServiceLocator.get(ILiveModuleService.class).getRoomId());
                return null;
            });
        }
    }

    @Override
    public void pickMic(int micType) {
        // Skips when there is no live host activity to show the dialog on.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            Logger.warn(TAG, "pickMic activity is finish");
            return;
        }
        //弹出排麦的弹窗
        new CommonPickMicDialog(micType).showDialog(getHostActivity(), getHostActivity().getSupportFragmentManager());
        ReportHelper.report("click_bubble_micro_pick");
    }

    @Override
    public void upMicByHost(int micType) {
        upMicWithPermission(micType);
        // Reports the room's mic type and the chosen seat. Seat 0 selects the emcee event name and
        // any other seat the general one, split by whether the current user is a normal user.
        ReportBuilder.create().setMicType(roomModel.getMicType()).setMicId(String.valueOf(micType)).send("roomPage/mw+");

        if (ServiceLocator.get(ILiveModuleService.class).isNormalUser()) {
            ReportHelper.report(micType == 0 ? "click_emcee_host" : "click_general_host");
        } else {
            ReportHelper.report(micType == 0 ? "click_emcee_admin" : "click_general_admin");
        }
    }

    @Override
    public void passMic(String uid) {
        // The picker dialog from showDeliverUsersDialog also ends here.
        viewModel.passMic(uid);
        ReportHelper.report("click_pass_micro");
    }

    @Override
    public void downMic(int micType) {
        downMicWithPermission(micType);
    }

    @Override
    public void turnOffMic(int micType, String uid) {
        sendMicOff(micType, uid);
    }

    protected void sendMicOff(int micType, String uid) {
        // Sends operation code 2 for this seat and user with no completion callback;
        // kickUserOffMic sends the same code with a callback.
        viewModel.operateUserMic(2, micType, uid, null);
        ReportHelper.report("click_bubble_micro_off");
    }

    @Override
    public void dropMic(int micType) {
        dropMicSeat(micType);
    }

    private void dropMicSeat(int micType) {
        viewModel.dropMic(micType);
        ReportHelper.report("click_bubble_micro_drop");
    }

    @Override
    public void banMic(int micType) {
        // banMic and unbanMic switch between MIC_STATUS_CLOSE and MIC_STATUS_OPEN.
        // updateSpeakState skips closed seats.
        viewModel.setMicStatus(micType, Constants.MIC_STATUS_CLOSE);
        ReportHelper.report("click_bubble_micro_ban");
    }

    @Override
    public void unbanMic(int micType) {
        viewModel.setMicStatus(micType, Constants.MIC_STATUS_OPEN);
        ReportHelper.report("click_bubble_micro_unban");
    }

    @Override
    public void lockMic(int micType) {
        viewModel.setMicStatus(micType, Constants.MIC_STATUS_LOCKED);
        ReportHelper.report("click_bubble_micro_lock");
    }

    @Override
    public void unlockMic(int micType) {
        // unlockMic and unbanMic both set MIC_STATUS_OPEN, so after either one the seat is open,
        // whatever state it left.
        viewModel.setMicStatus(micType, Constants.MIC_STATUS_OPEN);
        ReportHelper.report("click_bubble_micro_unlock");
    }

    @Override
    public void turnOffMicUser(String micUserId) {
        // Uses the mic info's own index, not the seat view position; -1 means the user holds no
        // seat.
        int index = findMicIndexByUserId(micUserId);
        if (index == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            Logger.warn(TAG, "off mic number is -1");
            return;
        }
        turnOffMic(index, micUserId);
    }

    @Override
    public void kickUserOffMic(String micUserId) {
        int index = findMicIndexByUserId(micUserId);
        if (index == -1) {
            Logger.warn(TAG, "off mic number is -1");
            return;
        }
        // After the code 2 operation, its callback locks the same seat index through
        // lockMicWithCallback. This path shows no toast when the user is not seated.
        viewModel.operateUserMic(2, index, micUserId, () -> lockMicWithCallback(index));
    }

    @Override
    public void banUserMic(String micUserId) {
        int index = findMicIndexByUserId(micUserId);
        if (index == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            Logger.warn(TAG, "off mic number is -1");
            return;
        }
        // banMic, unbanMic and dropMic receive the mic index found for the user, so they act on
        // that user's current seat.
        banMic(index);
    }

    @Override
    public void unbanUserMic(String micUserId) {
        int index = findMicIndexByUserId(micUserId);
        if (index == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            Logger.warn(TAG, "off mic number is -1");
            return;
        }
        unbanMic(index);
    }

    @Override
    public void dropUserMic(String micUserId) {
        int index = findMicIndexByUserId(micUserId);
        if (index == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            Logger.warn(TAG, "off mic number is -1");
            return;
        }
        dropMic(index);
    }

    @Override
    public void muteUser(String uid) {
        viewModel.muteUser(uid);
    }

    private boolean isMicEmpty(VoiceRoomMcInfoBean voiceRoomMcInfoBean) {
        // Treats an empty user id or "0" as an empty seat, the same test onMicViewClick makes
        // inline.
        return TextUtils.isEmpty(voiceRoomMcInfoBean.getUserId()) || TextUtils.equals(voiceRoomMcInfoBean.getUserId(), "0");
    }

    /** A room message for the seat list's own template, after the common seat effects. */
    protected void onAboutMsgNotify(MessageInfo messageInfo, VoiceRoomMsgInfoBean msgInfo) {
    }

    protected void dispatchVoiceMessage(MessageInfo messageInfo, VoiceRoomMsgInfoBean msgInfo) {
        // Routes by message type. Type 19 rebinds the current mic list and 100 re-reads the boss
        // seat state. 72, 94, 30 and 29 play effects on every seat held by the sender uid, passing
        // the content. Other types do nothing here and are left to onAboutMsgNotify.
        switch (msgInfo.getVcType()) {
            case 19:
                // The rebind is skipped while roomModel is still null.
                if (roomModel != null) {
                    onMicListChanged(roomModel.getMicList());
                }
                break;
            case 72:
                //麦位光效
                showVoiceLight(msgInfo.getFromUid());
                break;
            case 100:
                setBossSeatVisible(roomModel.isBossSeatOpen());
                break;
            case 94:
                //表情
                showEmoji(msgInfo.getFromUid(), msgInfo.getContent());
                break;
            case 30:
                //猜拳
                showGameResult(msgInfo.getFromUid(), msgInfo.getContent(), "morra");
                break;
            case 29:
                //骰子游戏
                showGameResult(msgInfo.getFromUid(), msgInfo.getContent(), "dice");
                break;
            default:
                break;
        }
    }

    @Override
    public void onAudioErrorOccurred(int errorCode, int state) {
    }

    @Override
    public void onStreamStatusChanged(String streamUrl, int status, int errorCode) {
    }

    @Override
    public void onAudioPlayStarted() {

    }

    @Override
    public void onAudioPlayFinished() {
    }

    @Override
    public void onAudioVolumeUpdate(int uid, int txQuality, int rxQuality) {
        // Only the receive quality is shown. The numeric uid becomes a string so it can match seat
        // user ids.
        updateMicQuality(String.valueOf(uid), rxQuality);
    }

    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onAudioStateChanged(int state, int reason) {

    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onMediaPlayerPlayingProgress(long time) {
        // Forwards progress to AudioEventDispatcher with this fragment as the source; the next two
        // callbacks forward in the same way.
        AudioEventDispatcher.notifyProgress(this, time);
    }

    @Override
    public void onLocalPublishingChanged(String uid, boolean publishMedia) {
        AudioEventDispatcher.notifyPublishing(this, uid, publishMedia);
    }

    @Override
    public void onMicMuteChanged(boolean isMute) {
        // The mute flag is inverted, so an unmuted mic reports true.
        AudioEventDispatcher.notifyBroadcaster(this, !isMute);
    }

    @Override
    public void onAudioRouteChanged(final AudioVolumeInfo code) {
        String uid = code.getUid();
        //"0" 代表自己
        if ("0".equals(uid)) {
            uid = roomModel.getSelfUid();
        }
        if (TextUtils.equals(uid, roomModel.getSelfUid())) {
            // The local user's seat shows speaking only while stream pushing is enabled; other
            // users' seats update on every event.
            if (ServiceLocator.get(IAudioPlayModule.class).getEnablePushStream()) {
                updateSpeakState(uid);
            }
        } else {
            updateSpeakState(uid);
        }
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each registration here has a matching unregister in onDestroyView.
        msgListener.register();
        ServiceLocator.get(IAudioPlayModule.class).registerAudioListener(this);
        ServiceLocator.get(ILiveUIService.class).registerMicListFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        msgListener.unregister();

        //释放所有麦位的动画资源
        releaseSeats();

        // Runs after releaseSeats, so the container is detached once its seats have let go of
        // their animations.
        removeCurrentContainer();
        ServiceLocator.get(IAudioPlayModule.class).unregisterAudioListener(this);
        ServiceLocator.get(ILiveUIService.class).unregisterMicListFragment(this);
    }

    private void updateSpeakState(String uid) {
        // Marks every seat held by uid as speaking unless the seat is closed. The boss flag is
        // true only when the boss seat is open and the loop position equals that seat's boss seat
        // index. Example: boss seat open, position 0, boss index 0 gives true.
        for (int i = 0; i < seatViews.size(); i++) {
            AbsMicSeatView micSeat = seatViews.get(i);
            VoiceRoomMcInfoBean micInfo = micSeat.getMicInfo();
            if (micInfo == null || !TextUtils.equals(micInfo.getUserId(), uid)) {
                continue;
            }
            if (micInfo.getMcStatus() == Constants.MIC_STATUS_CLOSE) {
                Logger.info(TAG, "updateMicSpeakState micInfo status is close");
            } else {
                micSeat.showSpeaking(roomModel.isBossSeatOpen() && i == micSeat.getBossSeatIndex());
            }
        }
    }

    protected int findMicIndexByUserId(String uid) {
        for (AbsMicSeatView micSeatView : seatViews) {
            VoiceRoomMcInfoBean micInfo = micSeatView.getMicInfo();
            if (micInfo != null && TextUtils.equals(micInfo.getUserId(), uid)) {
                return micInfo.getIndex();
            }
        }
        return -1;
    }

    public int findSeatIndexByUserId(String uid) {
        // Unlike findMicIndexByUserId, this returns the seat view's absolute position; -1 for an
        // empty list or no match.
        if (ListHelper.isEmpty(seatViews)) {
            return -1;
        }
        AbsMicSeatView seatViewFound = ListHelper.find(new ListHelper.Predicate<AbsMicSeatView>() {
            @Override
            public boolean test(AbsMicSeatView seatView) {
                return seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid);
            }
        }, seatViews);
        if (seatViewFound != null) {
            return seatViewFound.getAbsolutePosition();
        }
        return -1;
    }

    public AbsMicSeatView findSeatByUserId(String uid) {
        // Returns the first seat whose mic info holds uid, or null for an empty list or no match.
        if (ListHelper.isEmpty(seatViews)) {
            return null;
        }
        AbsMicSeatView seatViewFound = ListHelper.find(new ListHelper.Predicate<AbsMicSeatView>() {
            @Override
            public boolean test(AbsMicSeatView seatView) {
                return seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid);
            }
        }, seatViews);
        if (seatViewFound != null) {
            return seatViewFound;
        }
        return null;
    }

    private int getDefaultUpMicType() {
        // 获取默认的上麦麦位
        boolean enableMicAuto = (roomModel.getMicType() == Constants.MICROOM_NUM_9 || roomModel.getMicType() == Constants.MICROOM_NUM_MULTI_PK) && ServiceLocator.get(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC);

        return MicSeatHelper.findUpMicId(roomModel.getMicList(), enableMicAuto);
    }

    //-- 麦位操作
    //麦位点击：空麦位弹出操作菜单，有人则展示用户卡片
    protected void onMicViewClick(final View itemView, final VoiceRoomMcInfoBean micInfo, final boolean isBossSeat, int seatIndex) {
        // Drops rapid repeat taps so that one tap cannot open two menus or cards.
        if (ClickUtils.isFastClick()) {
            Logger.warn(TAG, "onClickMicView isFastDoubleClick is true");
            return;
        }

        if (micInfo == null) {
            Logger.warn(TAG, "onClickMicView micInfo is null");
            return;
        }

        // An empty seat opens the options popup. The report name depends on whether the user is a
        // normal user.
        if (TextUtils.isEmpty(micInfo.getUserId()) || TextUtils.equals("0", micInfo.getUserId())) { //麦位上无人

            showMicSeatMenu(itemView, micInfo, seatIndex);

            if (!ServiceLocator.get(ILiveModuleService.class).isNormalUser()) {
                ReportHelper.report("click_empty_room_host");
            } else {
                ReportHelper.report("click_empty_room");
            }
        } else {
            if (!TextUtils.isEmpty(micInfo.getUserId())) { //麦位上有人
                showUserCard(micInfo.getUserId(), micInfo.getUserName());
            } else {
                Logger.warn(TAG, "onClickMicView micInfo uid is empty");
            }
        }
    }

    private void bindSeatClickListeners() {
        for (AbsMicSeatView seatItem : seatViews) {
            // The lambda's micInfo argument is not passed on; onSeatImageClick reads the seat's
            // mic info at click time instead.
            seatItem.setOnImageClickListener((view, micInfo, isBossSeat) ->
                    onSeatImageClick(seatItem, view, micInfo, isBossSeat));
        }
    }

    private void onSeatImageClick(AbsMicSeatView seatItem, View view, VoiceRoomMcInfoBean micInfo, boolean isBossSeat) {
        // Reads seatItem.getMicInfo() at click time, so a click sees the latest bound data even
        // after rebinding.
        onMicViewClick(view, seatItem.getMicInfo(), isBossSeat, seatItem.getSeatIndex());
    }

    private void showMicSeatMenu(View view, VoiceRoomMcInfoBean micInfo, int seatIndex) {
        ILiveModuleService liveService = ServiceLocator.get(ILiveModuleService.class);
        // Emptiness for the menu comes from micInfo.isEmpty(), while onMicViewClick chose this
        // path by the user id test.
        boolean isEmptyMic = micInfo.isEmpty();

        boolean hasEmbracePermission = liveService.hasPermission(Constants.Permission.ROOM_MIC_USER_UP);
        boolean hasLockMicPermission = liveService.hasPermission(Constants.Permission.ROOM_LOCK_MIC);
        boolean hasAutoUpMicPermission = liveService.hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC);

        int upMicMode = roomModel.getUpMicMode();
        int currRoomType = roomModel.getMicType();
        // mcStatus 为 3 表示麦位已锁
        boolean isLocked = micInfo.getMcStatus() == Constants.MIC_STATUS_LOCKED;
        Logger.debug(TAG, "opMicSeatFromClick isEmptyMic=%b hasEmbracePermission=%b hasLockMicPermission=%b hasAutoUpMicPermission=%b upMicMode=%d micType=%d", isEmptyMic, hasEmbracePermission, hasLockMicPermission, hasAutoUpMicPermission, upMicMode, currRoomType);

        // Without lock permission a locked seat offers nothing, so a toast replaces the menu.
        if (!hasLockMicPermission && micInfo.getMcStatus() == Constants.MIC_STATUS_LOCKED) {
            ToastUtils.showShort("麦位已锁");
            return;
        }

        // 菜单项按位组合
        int menuFlags = 0;
        if (hasLockMicPermission) { //锁/解锁麦位
            // This is an assignment, not an OR: it sets 2 when the seat is locked and 1 otherwise,
            // before any other bit is added.
            menuFlags = isLocked ? 2 : 1;
        }
        // Bit 0x20 needs embrace permission on an unlocked, empty seat.
        if (hasEmbracePermission && !isLocked && isEmptyMic) {
            menuFlags |= 0x20;
        }
        // An empty seat gets at most one of 4, 0x10 or 8, in that priority. 4 needs auto-mic
        // permission. 0x10 needs free mode, a room type other than MICROOM_NUM_PK, and an unlocked
        // seat. 8 needs queue mode outside PK mode. Example: only embrace permission, empty open
        // seat, queue mode, no PK gives 0x20 | 8 = 0x28.
        if (isEmptyMic) {
            if (hasAutoUpMicPermission) {
                menuFlags |= 4;
            } else if (upMicMode == Constants.UP_MIC_TYPE_FREEDOM) {
                if (currRoomType != Constants.MICROOM_NUM_PK && !isLocked) {
                    menuFlags |= 0x10;
                }
            } else if (upMicMode == Constants.UP_MIC_TYPE_QUEUE && !roomModel.isPkMode()) {
                menuFlags |= 8;
            }
        }

        // With no options there is no popup. A toast explains only the PK and locked cases;
        // otherwise the tap does nothing.
        if (menuFlags == 0) {
            if (upMicMode == Constants.UP_MIC_TYPE_QUEUE && roomModel.isPkMode()) {
                ToastUtils.showShort("排麦模式下不能移动麦位");
            } else if (upMicMode == Constants.UP_MIC_TYPE_FREEDOM && roomModel.isPkMode()) {
                ToastUtils.showShort("PK模式下不能移麦");
            } else if (isLocked) {
                ToastUtils.showShort("麦位已锁");
            }
            return;
        }

        MicOptionsPopup micOptionsPopup = new MicOptionsPopup(getHostActivity(), menuFlags, this, seatIndex);
        // Centers the popup under the seat: x is half the width difference, so a 200 px seat and a
        // 160 px popup give 20; y of -20 shifts it up 20 px.
        micOptionsPopup.showAsDropDown(view, (view.getWidth() - micOptionsPopup.getContentWidth()) / 2, -20);
    }

    // -- 麦位表情动画 ---
    protected void showEmoji(String uid, String emoUrl) {
        // Every seat held by uid plays, not just the first. The emoji state goes on the mic info
        // before the animation starts.
        for (AbsMicSeatView seatView : seatViews) {
            if (seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                seatView.getMicInfo().setShowEmo(true);
                seatView.getMicInfo().setEmoUrl(emoUrl);
                seatView.playEmojiAnim();
            }
        }
    }

    // -- 释放麦位动画 ---
    protected void releaseSeats() {
        // Called from onDestroyView before the container is removed.
        for (AbsMicSeatView seatView : seatViews) {
            seatView.release();
        }
    }

    // -- 骰子游戏 --- 猜拳
    public void showGameResult(String uid, String num, String type) {
        // The type picks the animation; a type other than "dice" or "morra" matches seats but
        // changes nothing.
        for (AbsMicSeatView seatView : seatViews) {
            if (seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                if ("dice".equals(type)) { //骰子游戏
                    seatView.getMicInfo().setGameDiceType(true);
                    seatView.getMicInfo().setGameDiceNum(num);
                    seatView.playDiceAnim();
                } else if ("morra".equals(type)) { //猜拳游戏
                    seatView.getMicInfo().setGameMorraType(true);
                    seatView.getMicInfo().setGameMorraNum(num);
                    seatView.playMorraAnim();
                }
            }
        }
    }

    // -- 麦位用户网络质量 ---
    protected void updateMicQuality(final String uid, int quality) {
        // Called from onAudioVolumeUpdate with the receive quality.
        for (AbsMicSeatView seatView : seatViews) {
            if (seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                seatView.updateQuality(uid, quality);
            }
        }
    }

    // -- 麦位光效 ---
    protected void showVoiceLight(String uid) {
        for (AbsMicSeatView seatView : seatViews) {
            if (seatView.getMicInfo() != null && TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                // The light flag is set on the mic info before the animation plays, on every seat
                // the user holds.
                seatView.getMicInfo().setVoiceLight(true);
                seatView.playVoiceLight();
            }
        }
    }

    // 更新麦位数据
    protected void onMicListChanged(List<VoiceRoomMcInfoBean> micInfoList) {
        // Returns without binding when the model is missing or the subclass rejects the room type,
        // leaving the seats with their previous data.
        if (roomModel == null) {
            Logger.warn(TAG, "initMicDataChange roomModel is null");
            return;
        }
        //控制当前mic类型是否符合条件
        if (!isSupportedMicType(roomModel.getMicType())) {
            Logger.warn(TAG, "initMicDataChange mic is not Conform");
            return;
        }

        // Binds by position. Seats beyond the list's length keep their old data, and extra entries
        // are ignored. Example: 9 seats and a 5-entry list bind seats 0 to 4 only. An empty or
        // null-like list binds nothing.
        if (!ListUtils.isEmpty(micInfoList)) {
            for (int i = 0; i < seatViews.size(); i++) {
                if (micInfoList.size() > i) {
                    bindMicInfo(micInfoList.get(i), seatViews.get(i));
                }
            }
        }
    }

    protected <T extends AbsMicSeatView> T getFirstSeat() {
        return getSeatAt(0);
    }

    protected <T extends AbsMicSeatView> T getSeatAt(int index) {
        // Returns null when the index is out of range. The cast to T is unchecked, so a wrong T
        // fails where the result is used.
        if (index > -1 && index < seatViews.size()) {
            return (T) seatViews.get(index);
        }
        return null;
    }

    protected void bindMicInfo(VoiceRoomMcInfoBean roomMcInfoBean, AbsMicSeatView seatView) {
        // Passes true and the model's seat mode and boss seat state; a change in either reaches
        // seats only when the next rebind happens.
        seatView.bindMicInfo(roomMcInfoBean, roomModel.getSeatMode(), true, roomModel.isBossSeatOpen());
    }

    protected <T extends AbsMicSeatView> List<T> getSeatViewsCast() {
        // Unchecked cast of the live list, not a copy; changes through it affect seatViews.
        return (List<T>) seatViews;
    }

    public <T extends AbsMicSeatView> List<T> getSeatsExceptBoss() {
        if (seatViews.size() > 1) {
            // Returns a subList view that skips position 0, backed by seatViews. With one seat or
            // none, it returns a new empty list.
            return (List<T>) seatViews.subList(1, seatViews.size());
        }
        return new ArrayList<>();
    }

    public List<AbsMicSeatView> getSeatViews() {
        return seatViews;
    }

    public boolean isActivityFinishing() {
        return getHostActivity() == null || getHostActivity().isFinishing();
    }

    public VM getViewModel() {
        return viewModel;
    }

    public View findSeatViewById(int itemPosition, @IdRes int viewId) {
        // Returns null when itemPosition is past the last seat.
        if (itemPosition < seatViews.size()) {
            return seatViews.get(itemPosition).findViewById(viewId);
        }
        return null;
    }

    /**
     * Gates onMicListChanged; false leaves the seats unbound.
     */
    protected abstract boolean isSupportedMicType(int micType);

    protected void removeCurrentContainer() {
        removeMicContainer(micContainer);
    }

    /**
     * 从 header 容器中移除麦位容器并释放
     */
    protected <T extends ViewModel, D extends ViewDataBinding>
    void removeMicContainer(BaseContainer<T, D> container) {
        // Does nothing unless the container, mainView and its header container all exist.
        // onDetached follows removal from the header.
        if (container != null && mainView != null && mainView.getHeaderContainer() != null) {
            mainView.getHeaderContainer().removeView(container.getContainerView());
            container.onDetached();
        }
    }

    /**
     * 放入 header 容器添加麦位容器的逻辑
     */
    protected <T extends ViewModel, D extends ViewDataBinding>
    boolean addMicContainer(BaseContainer<T, D> container) {
        boolean addSucc = false;
        // Returns false with no side effects if anything needed is missing. The view is added
        // before onAttached is called.
        if (container != null && mainView != null && mainView.getHeaderContainer() != null) {
            mainView.getHeaderContainer().addView(container.getContainerView());
            container.onAttached();
            addSucc = true;
        }
        return addSucc;
    }


    public void setMainView(ViewGroupProvider mainView) {
        // Must be set before addMicContainer or removeMicContainer can act, or both silently do
        // nothing.
        this.mainView = mainView;
    }

    protected void setBossSeatVisible(boolean visible) {
        for (AbsMicSeatView seatView : seatViews) {
            // Applied to every seat, since each seat holds its own copy of the flag.
            seatView.setIsShowBossSeat(visible);
        }
    }

    protected void showUserCard(String uid, String micUserName) {
        ServiceLocator.get(ILiveModuleService.class).showUserCard(getHostActivity(), uid, micUserName);
    }

    /**
     * Returns null as its Unit result, which lets it serve as the callback in
     * registerRoomCallbacks.
     */
    public Unit onDeliverUsersResponse(FindCanDeliverUsersResponse res) {
        onDeliverUsersReceived(res);
        return null;
    }

    private Unit onDeliverUsersReceived(FindCanDeliverUsersResponse response) {
        showDeliverUsersDialog(response);
        return null;
    }

    protected void showDeliverUsersDialog(FindCanDeliverUsersResponse users) {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            Logger.warn(TAG, "activity is finishing");
            return;
        }
        // An empty user list gives a toast instead of a dialog. The adapter is attached to the
        // list inside the created dialog.
        if (CollectionUtils.isNotEmpty(users.getList())) {
            Dialog dialog = DialogUtils.createCanDeliverUsersDialog(getHostActivity(), users.getList());
            RecyclerView rlList = dialog.findViewById(com.telroren.pimenton.channel.R.id.rl_list);
            RecyclerViewUtils.setupList(getHostActivity(), rlList);
            CanDeliverUsersAdapter canDeliverUsersAdapter = new CanDeliverUsersAdapter(users.getList());
            rlList.setAdapter(canDeliverUsersAdapter);
            // Click handling is set per dialog, so the handler closes this dialog instance.
            canDeliverUsersAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeliverUserChildClick(canDeliverUsersAdapter, dialog, adapter, view, position));
        } else {
            ToastUtils.showShort("当前房间内暂无其他管理员");
        }
    }

    private void onDeliverUserChildClick(CanDeliverUsersAdapter canDeliverUsersAdapter, Dialog dialog, BaseQuickAdapter adapter, View view, int position) {
        // Only the submit view in a row acts: it passes the mic to that row's user and dismisses
        // the dialog.
        if (view.getId() == com.telroren.pimenton.channel.R.id.tv_submit && canDeliverUsersAdapter.getItem(position) != null) {
            passMic(canDeliverUsersAdapter.getItem(position).getUserId());
            dialog.dismiss();
        }
    }

    /**
     * Returns null for Unit so it fits as the completion callback in kickUserOffMic.
     */
    public Unit lockMicWithCallback(int index) {
        lockMicAsync(index);
        return null;
    }

    private Unit lockMicAsync(int index) {
        lockMic(index);
        return null;
    }

    protected void requestRecordPermission(Runnable permissionCallBack) {
        // On grant it runs the callback if one was given. On denial it shows a toast and posts a
        // MicPermissionDeniedEvent through EventBusUtils.
        PermissionUtils.request(getHostActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false,
                PermissionTips.micPermissionTip, granted -> {
                    if (granted) {
                        if (permissionCallBack != null) {
                            permissionCallBack.run();
                        }
                    } else {
                        ToastUtils.showShort("您可以前往设置界面开启相关权限");
                        //通知录音权限被拒绝
                        EventBusUtils.post(new MicPermissionDeniedEvent());
                    }
                });


    }
}
