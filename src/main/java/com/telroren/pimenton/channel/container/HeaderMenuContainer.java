/*
 * Drives the top bar of a voice room: cover, name, ID, template label, follow button, heat
 * counter, top-three ranking avatars and the exit button. The shared room view model feeds it
 * through LiveData observers registered in initObservers. Taps go through one onClick dispatcher,
 * EventBus delivers follow changes, and room messages arrive in onAboutMsgNotify. Ranking and heat
 * visibility are recomputed from the mic type whenever room info, room mode, room detail or
 * certain messages change, mostly combining a PaipaiAuctionEntryPolicy check with
 * viewModel.isNewRoom(). A once-per-minute heartbeat runs only for new rooms while resumed and is
 * restarted from onResume.
 */
package com.telroren.pimenton.channel.container;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.emote.VoiceRoomRouter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.RoomTemplateResolver;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.room.KeepChangeEvent;
import com.telroren.pimenton.channel.core.event.room.RoleEvents;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.WlContainerHeaderMenuLayoutBgBinding;
import com.telroren.pimenton.channel.liveroom.Top3RankingModel;
import com.telroren.pimenton.channel.mic.pat.PaipaiAuctionEntryPolicy;
import com.telroren.pimenton.channel.panel.LiveExitFunctionDialog;
import com.telroren.pimenton.channel.panel.VoiceRankingDialog;
import com.telroren.pimenton.channel.panel.template.RoomTemplatesDialog;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.voiceactivity.SearchState;
import com.telroren.pimenton.channel.voicebean.VoiceInviteUpmicBean;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.protocol.bean.RoomOnlineTopResponse;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.temporary.api.ITemporaryModule;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.pimenton.utils.config.WebUrlConfig;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.click.ClickUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.web.activity.GJWebDialog;
import com.telroren.pimenton.web.activity.WebTicketParam;
import com.telroren.wtp.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间头部菜单容器
 */
public class HeaderMenuContainer extends BaseContainer<AbsRoomModel, WlContainerHeaderMenuLayoutBgBinding> implements View.OnClickListener {

    /**
     * Log tag for the Logger warnings written by this container.
     */
    private static final String TAG = "HeaderMenuContainer";

    // 标记管理员弹窗是否已经显示过本次页面生命周期
    private boolean isAdminDialogShown = false;

    /**
     * Heartbeat subscription. startRoomTimer disposes and replaces it on every call, so at most
     * one interval runs; AutoDispose also ends it on ON_PAUSE.
     */
    private Disposable timerDisposable;

    /**
     * Activity-scoped ranking model, so other components of the same activity share its top-three
     * data; it stays null until initObservers runs, which updateMicViews checks before reading it.
     */
    private Top3RankingModel top3Model;

    /**
     * The mic-invite popup currently on screen, kept so a newer invite or onDestroy can dismiss
     * it.
     */
    private SearchState inviteDialog;

    public HeaderMenuContainer(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.rl_header_info;
    }

    @Override
    protected void initObservers() {
        // Each room info emission reruns all three steps in order: header text first, then the
        // mic-dependent visibility, then the permission-based buttons.
        viewModel.getRoomInfoLiveData().observe(getViewLifecycleOwner(), response -> {
            initRoomData(response);
            updateMicButtons();
            updatePermissionViews();
        });
        // Called here and again in onResume; if the view is not yet resumed this call starts
        // nothing and onResume starts the timer later.
        startRoomTimer();

        // Obtained from the activity's ViewModelProvider rather than the container, and refreshed
        // once so the observer gets initial data.
        top3Model = new ViewModelProvider(getActivity()).get(Top3RankingModel.class);
        top3Model.getTopData().observe(getViewLifecycleOwner(), this::updateTop3Avatars);
        top3Model.refresh();

        viewModel.getRoomDetailLiveData().observe(getViewLifecycleOwner(), this::onRoomDetailChanged);
        viewModel.getPopularity().observe(getViewLifecycleOwner(), this::setPopularity);
        // The mode value is unboxed with intValue(), so the LiveData must emit non-null values.
        viewModel.getRoomModeLiveData().observe(getViewLifecycleOwner(), micType -> refreshMicView(micType.intValue()));
    }

    /**
     * The auction text is hidden on every mode change, while the question icon follows the policy;
     * ranking and heat visibility are then re-evaluated for the new mic type.
     */
    private void refreshMicView(int micType) {
        PaipaiAuctionEntryPolicy policy = new PaipaiAuctionEntryPolicy();
        binding.patQuestionImage.setVisibility(policy.isQuestionEntryVisible() ? View.VISIBLE : View.GONE);
        binding.patAuctionText.setVisibility(View.GONE);
        updateMicViews(micType);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // All header taps share this container as listener and are dispatched by view id in
        // onClick; only the ranking container has its own handler.
        binding.avatarImage.setOnClickListener(this);//房间头像
        binding.roomNameText.setOnClickListener(this);//房间名称
        binding.roomIdView.setOnClickListener(this);//房间号ID
        binding.collectButton.setOnClickListener(this);//关注
        binding.endLiveButton.setOnClickListener(this);//关闭
        binding.roomTypeLayout.setOnClickListener(this);//切换模板
        binding.patQuestionImage.setOnClickListener(this);
        binding.patAuctionText.setOnClickListener(this);
        binding.topRankContainer.setOnClickListener(this::showRankingDialog);
        // Registers the avatar view with the UI service; onDestroy passes null for the same slot.
        ServiceLocator.get(ILiveUIService.class).updateRoomerAvatarView(binding.avatarImage);
    }

    private void startRoomTimer() {
        // Disposing first keeps repeated calls from initObservers and every onResume from stacking
        // intervals.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        // Rooms that are not new get no heartbeat; the old timer is already disposed at this
        // point.
        if (!viewModel.isNewRoom()) {
            return;
        }

        // 每分钟触发一次，直到页面进入 ON_PAUSE
        if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // An initial delay of 0 emits immediately, then every minute. Example: resumed at
            // minute 0, heartbeats go out at minutes 0, 1 and 2, and then stop at pause; the scope
            // is the container's lifecycleOwner, not the view lifecycle owner.
            timerDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner.getLifecycle(), Lifecycle.Event.ON_PAUSE)))
                    .subscribe(new Consumer<Long>() {

                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Rechecked on each tick so heartbeats stop being sent once the room
                            // is no longer new, even while the interval keeps running.
                            if (viewModel.isNewRoom()) {
                                viewModel.sendHeartbeat();
                            }
                        }
                    });
        }
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        ILiveModuleService liveModuleService = ServiceLocator.get(ILiveModuleService.class);
        // The view model is taken from the live module service for the host activity instead of
        // being created here.
        return liveModuleService.getRoomViewModel(getActivity());
    }

    @Override
    protected boolean useEventBus() {
        // Enables EventBus registration so the @Subscribe methods below receive events.
        return true;
    }

    @Override
    protected void inflateBinding() {
        // Passing true attaches the inflated layout directly into rootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(rootView.getContext()), R.layout.wl_container_header_menu_layout_bg, (ViewGroup) rootView, true);
    }

    @Override
    protected boolean acceptMessage(MessageInfo messageInfo) {
        // Every message is accepted; the filtering by vcType happens in onAboutMsgNotify.
        return true;
    }

    @Override
    protected void onAboutMsgNotify(MessageInfo messageInfo) {
        // Messages without voice room info carry no vcType and are ignored.
        if (messageInfo == null
                || messageInfo.getVoiceRoomMsgInfo() == null) {
            return;
        }

        int vcType = messageInfo.getVoiceRoomMsgInfo().getVcType();
        VoiceRoomMsgInfoBean msgInfoBean = messageInfo.getVoiceRoomMsgInfo();
        switch (vcType) {
            // Live start and end only re-evaluate the heat view's visibility.
            case Constants.VCTYPE_START_LIVE:
            case Constants.VCTYPE_END_LIVE:
                updateCpButton();
                break;
            case Constants.VCTYPE_RANK_TOP3_CHANGE:
                // The refreshed data comes back through the top-data observer, which redraws the
                // avatars.
                top3Model.refresh();
                break;
            // Acts only when the message targets the current user; invites for anyone else return
            // without showing anything.
            case 56:
                //判断目标用户是否是自己
                if (!TextUtils.equals(viewModel.getCurrentUserId(), msgInfoBean.getTargetUid())) {
                    return;
                }
                showInviteDialog(msgInfoBean);
                break;
            default:
                //do nothing
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRolePermissionChangeEvent(RoleEvents.PermissionChangeEvent event) {
    }

    //////////////////////////////数据//////////////////////////

    /**
     * 初始化房间相关信息
     *
     * @param voiceRoomResponse 进入房间数据
     */
    private void initRoomData(EnterVoiceRoomResponse voiceRoomResponse) {

        // Either null stops before any view is touched, so the header keeps its previous values.
        if (voiceRoomResponse == null) {
            Logger.warn(TAG, "initRoomData voiceRoomResponse is null");
            return;
        }

        if (voiceRoomResponse.getRoomInfo() == null) {
            Logger.warn(TAG, "initRoomData roomInfo is null");
            return;
        }

        // 初始化关注文案
        if (voiceRoomResponse.isKeep()) {
            binding.collectButton.setText(BaseApp.application.getResources().getString(R.string.match_team_has_follow));
        } else {
            binding.collectButton.setText(BaseApp.application.getResources().getString(R.string.match_team_follow));
        }

        // 设置ID
        binding.roomIdView.setStyle(new IdNumberView.Style(0)
                .prefix("ID ")
                .prefixColor(R.color.color_white50)
                .prefixSize(9)
                .numberColor(R.color.color_white50)
                .numberSize(9));
        // Room number, nice ID and its level are handed together to IdNumberView for display.
        binding.roomIdView.setNumber(
                voiceRoomResponse.getRoomInfo().getRoomNumber(),
                voiceRoomResponse.getRoomInfo().getRoomNiceId(),
                voiceRoomResponse.getRoomInfo().getRoomNiceIdLevel()
        );

        // The template label is derived from the room's mic number.
        String roomTypeName = RoomTemplateResolver.displayName(voiceRoomResponse.getRoomInfo().getMicrNumber());

        //模板名为默认的“房间模板”且有自定义标签名时，使用标签名
        if ("房间模板".equals(roomTypeName)) {
            if (!TextUtils.isEmpty(voiceRoomResponse.getRoomInfo().getTagName())) {
                roomTypeName = voiceRoomResponse.getRoomInfo().getTagName();
            }
        }

        binding.roomTypeText.setText(roomTypeName);

        // 设置房间名称
        binding.roomNameText.setText(voiceRoomResponse.getRoomInfo().getRoomName());

        if (voiceRoomResponse.getRoomInfo() != null) {
            ImageLoader.loadImage(getContext(), voiceRoomResponse.getRoomInfo().getCoverUrl(), R.mipmap.ic_list_room_cover_default, binding.avatarImage);
        }

        // Runs after every room info emission, but the once-only flag in showAdminDialog keeps the
        // dialog from repeating.
        checkRealNameNotice();
    }

    /**
     * 房间详情变化时刷新
     */
    private void onRoomDetailChanged(RoomDetailInfo roomDetailInfo) {
        // The detail payload is not read; a change only triggers a recheck of the heat view's
        // visibility.
        updateCpButton();
    }

    /**
     * Example: 9999 and 10000 are shown as digits because the test is strictly greater; 10001 and
     * above go through NumberUtils.divide by 10000 with a "w" suffix. The Long is unboxed, so null
     * must not be passed.
     */
    private void setPopularity(Long popularity) {
        String text;

        if (popularity > 10000) {
            text = NumberUtils.divide(popularity, 10000) + "w";
        } else {
            text = String.valueOf(popularity);

        }
        binding.heatText.setText(text);
    }

    //////////////////////////////点击//////////////////////////////

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.btnEndLive) {
            new LiveExitFunctionDialog(getActivity()).show();
        } else if (viewId == R.id.btnCollect) {
            // The click is reported and flagged as a manual follow every time, but followRoom is
            // called only when the room is not yet followed.
            ReportHelper.report("click_room_follow");
            viewModel.setFollowFromClick(true);
            if (!viewModel.isKeep()) {
                viewModel.followRoom();
            }
        } else if (viewId == R.id.ivAvatar || viewId == R.id.tv_roomName || viewId == R.id.tvRoomId) {
            //先判断配置
            boolean forceGoManager = ServiceLocator.get(IDynamicConfigService.class).getConfigBoolean("key_force_go_manager", true);
            if (forceGoManager) {
                //强制进入管理页面
                VoiceRoomRouter.INSTANCE.showManage();
                return;
            }

            ILiveModuleService moduleService = ServiceLocator.get(ILiveModuleService.class);

            // Normal users see the host's user card; other users open management only if they hold
            // at least one listed permission, otherwise the tap does nothing.
            if (moduleService.isNormalUser()) {
                moduleService.showUserCard(getActivity(), viewModel.getHostUid(), viewModel.getHostNickname());
            } else if (moduleService.hasPermission(Constants.Permission.ROOM_SET_BG_IMG)
                    || moduleService.hasPermission(Constants.Permission.ROOM_SET_INFO)
                    || moduleService.hasPermission(Constants.Permission.ROOM_BLACK)
                    || moduleService.hasPermission(Constants.Permission.ROOM_SET_HOST)
                    || moduleService.hasPermission(Constants.Permission.ROOM_SET_HALL_ADMIN)
                    || moduleService.hasPermission(Constants.Permission.ROOM_SET_SUPER_ADMIN)
                    || moduleService.hasPermission(Constants.Permission.ROOM_SET_ADMIN)
                    || moduleService.hasPermission(Constants.Permission.ROOM_BAN_MSG)
                    || moduleService.hasPermission(Constants.Permission.ROOM_LOCK)) {

                VoiceRoomRouter.INSTANCE.showManage();
            }
        } else if (viewId == R.id.cl_room_type) {
            // The host activity is cast to AppCompatActivity, so it must be one.
            RoomTemplatesDialog.Companion.show((androidx.appcompat.app.AppCompatActivity) getActivity());
        } else if (viewId == R.id.iv_pat_question) {
            showPatQuestionWeb();
        } else if (viewId == R.id.tv_pat_auction) {
            String hostId = viewModel.getHostUid();
            PaipaiAuctionEntryPolicy paipaiAuctionEntryPolicy = new PaipaiAuctionEntryPolicy();
            // Without host info a toast is shown and no auction page opens.
            if (!paipaiAuctionEntryPolicy.hasHostInfo(hostId)) {
                ToastUtils.showShort("当前还没有房主信息");
                return;
            }

            // Compares the logged-in user with the host so the auction page opens in owner mode
            // for the host.
            boolean meIsHost = TextUtils.equals(ServiceLocator.get(IUserModule.class).getUserId(), hostId);

            VoiceRoomRouter.INSTANCE.showPaipaiAuctionPageForOwner(hostId, meIsHost);

        }
    }

    /**
     * The label follows viewModel.isKeep() at delivery time; the event's own contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeepEvent(KeepChangeEvent event) {
        if (viewModel.isKeep()) {
            binding.collectButton.setText(BaseApp.application.getResources().getString(R.string.match_team_has_follow));
        } else {
            binding.collectButton.setText(BaseApp.application.getResources().getString(R.string.match_team_follow));
        }
    }

    public void onNoop() {
    }

    private void showRankingDialog(View anchor) {
        // The room ID comes from the live module service, while name, cover and owner come from
        // the view model.
        String roomId = ServiceLocator.get(ILiveModuleService.class).getRoomId();
        VoiceRankingDialog rankingDialog = VoiceRankingDialog.newInstance(
                roomId,
                false,
                viewModel.getRoomName(),
                viewModel.getRoomCoverUrl(),
                viewModel.getOwnerId()
        );
        // The dialog is shown with this class's simple name as its fragment tag.
        rankingDialog.show(getActivity().getSupportFragmentManager(), HeaderMenuContainer.class.getSimpleName());
    }

    private void showPatQuestionWeb() {
        // Opens the question page in a web dialog centered on screen.
        GJWebDialog.newInstance(
                new WebTicketParam.Builder()
                        .url(WebUrlConfig.getPatQuestionUrl())
                        .gravity(Gravity.CENTER)
                        .build()
        ).showDialog(getActivity().getSupportFragmentManager());
    }

    private void showInviteDialog(VoiceRoomMsgInfoBean msgInfoBean) {
        // The popup is anchored to the container view; without one nothing is shown.
        if (getContainerView() == null) {
            Logger.warn(TAG, "showInviteDialog container is null");
            return;
        }
        // Invite details are parsed from the message's data content; the icon and role feed the
        // popup together with the sender's nickname.
        VoiceInviteUpmicBean inviteUpmicInfo = VoiceInviteUpmicBean.getInviteUpmicInfo(msgInfoBean.getDataContent());
        // An open popup is dismissed first, so only the newest invite stays on screen.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
        }
        inviteDialog = new SearchState(getActivity(), inviteUpmicInfo.getIcon(), msgInfoBean.getFromNick(), inviteUpmicInfo.getRole());

        // Shown as a drop-down below the container view.
        inviteDialog.showAsDropDown(getContainerView());
    }

    //////////////////////////////生命周期//////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the heartbeat on each resume, because the previous one was disposed at
        // ON_PAUSE.
        startRoomTimer();
    }

    @Override
    public void onDestroy() {
        // Clears the avatar registration and closes any open invite popup before base teardown.
        ServiceLocator.get(ILiveUIService.class).updateRoomerAvatarView(null);
        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
        }
        super.onDestroy();
    }

    //////////////////////////////////功能////////////////////////////////////////

    /**
     * 管理员尚未实名认证时，展示实名认证弹框
     */
    private void showAdminDialog() {
        // The dialog is offered at most once per container instance.
        if (isAdminDialogShown) {
            return;
        }

        //设置本次页面生命周期内不重复展示
        isAdminDialogShown = true;

        ILiveModuleService liveModuleService = ServiceLocator.get(ILiveModuleService.class);

        // The flag is set before this check, so entering from a floating window uses up the single
        // chance without showing anything.
        if (!liveModuleService.isFromFloat()) {
            // The confirm and cancel buttons are then rewired by view id on the returned dialog.
            Dialog adminDialog = DialogUtils.showConfirmDialog(getActivity(), "提示",
                    "你已被添加为该房间的管理员啦，\n请先点击完成实名认证，\n才可拥有管理员的权限噢~",
                    "下次再说", "去认证", 203, 270);
            // Confirm closes the dialog, opens real-name verification and reports the click.
            adminDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adminDialog.dismiss();
                    goRealName();
                    ReportHelper.report("click_go_identified_room");
                }
            });
            // Cancel only closes the dialog and reports the click.
            adminDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adminDialog.dismiss();
                    ReportHelper.report("click_back_identified_room");
                }
            });
        }
    }


    /**
     * 跳转实名认证
     */
    private void goRealName() {
        ILiveModuleService liveModuleService = ServiceLocator.get(ILiveModuleService.class);
        ITemporaryModule temporaryModule = ServiceLocator.get(ITemporaryModule.class);
        // Real-name verification is opened for the current room ID.
        temporaryModule.goRealName(liveModuleService.getRoomId(), "");
    }

    private void checkRealNameNotice() {
        // Normal users never see the admin dialog; other users see it only when the real-name
        // status equals "0".
        if (ServiceLocator.get(ILiveModuleService.class).isNormalUser()) {
            return;
        }
        if (TextUtils.equals(viewModel.getRealNameStatus(), "0")) {
            showAdminDialog();
        }
    }

    /**
     * 更新麦位UI引导
     */
    private void updateMicViews(int micType) {
        PaipaiAuctionEntryPolicy policy = new PaipaiAuctionEntryPolicy();

        //控制top ranking
        boolean showTopRanking = policy.isTopRankingVisible(micType);
        boolean showCPButton = policy.isCpButtonVisible(micType);
        // Avatars may show only when the policy allows ranking for this mic type and the room is
        // new.
        int top3Visible = showTopRanking && viewModel.isNewRoom() ? View.VISIBLE : View.GONE;

        // When hidden, all three avatars are cleared; when allowed, they are redrawn from cached
        // top data if any exists, otherwise the next observer update draws them.
        if (top3Visible == View.GONE) {
            binding.avatarTop1Image.setVisibility(top3Visible);
            binding.avatarTop2Image.setVisibility(top3Visible);
            binding.avatarTop3Image.setVisibility(top3Visible);
        } else if (top3Model != null && top3Model.getTopData().getValue() != null) {
            updateTop3Avatars(top3Model.getTopData().getValue());
        }

        // Same rule as updateCpButton: heat shows only when the CP button is allowed and the room
        // is new.
        binding.heatText.setVisibility(showCPButton && viewModel.isNewRoom() ? View.VISIBLE : View.GONE);
    }


    /**
     * 更新麦位按钮UI
     */
    private void updateMicButtons() {
        PaipaiAuctionEntryPolicy policy = new PaipaiAuctionEntryPolicy();

        //控制top ranking
        boolean showTopRanking = policy.isTopRankingVisible(viewModel.getMicType());
        // The ranking container's visibility is set only here, not in updateMicViews, so a mode
        // change alone does not touch it.
        binding.topRankContainer.setVisibility(showTopRanking && viewModel.isNewRoom() ? View.VISIBLE : View.GONE);

        updateMicViews(viewModel.getMicType());
    }

    private void updateCpButton() {
        // Uses the view model's current mic type rather than a passed value.
        boolean showCPButton = new PaipaiAuctionEntryPolicy().isCpButtonVisible(viewModel.getMicType());
        binding.heatText.setVisibility(showCPButton && viewModel.isNewRoom() ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新前三名头像
     */
    private void updateTop3Avatars(RoomOnlineTopResponse roomTop) {
        // All three are reset first, so a shorter list leaves no stale avatars from an earlier
        // update.
        binding.avatarTop1Image.setVisibility(View.GONE);
        binding.avatarTop2Image.setVisibility(View.GONE);
        binding.avatarTop3Image.setVisibility(View.GONE);

        // Only the policy is checked here, not isNewRoom(); roomTop itself must be non-null.
        if (!new PaipaiAuctionEntryPolicy().isTopRankingVisible(viewModel.getMicType())) {
            return;
        }
        List<RoomRankUserVO> roomRankUserInfos = roomTop.tops;
        if (roomRankUserInfos == null) {
            return;
        }

        // Example: with two users, avatars one and two show and three stays hidden; entries beyond
        // the third are ignored.
        if (roomTop.tops.size() > 0) {
            RoomRankUserVO user = roomTop.tops.get(0);
            binding.avatarTop1Image.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(getActivity(), user.user.avatarUrl, binding.avatarTop1Image);
        }
        if (roomTop.tops.size() > 1) {
            RoomRankUserVO user = roomTop.tops.get(1);
            binding.avatarTop2Image.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(getActivity(), user.user.avatarUrl, binding.avatarTop2Image);
        }
        if (roomTop.tops.size() > 2) {
            RoomRankUserVO user = roomTop.tops.get(2);
            binding.avatarTop3Image.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(getActivity(), user.user.avatarUrl, binding.avatarTop3Image);
        }
    }

    private void updatePermissionViews() {
        // Recomputed on each room info emission, so a permission change shows up with the next
        // room info.
        ILiveModuleService moduleService = ServiceLocator.get(ILiveModuleService.class);

        if (moduleService.hasPermission(Constants.Permission.ROOM_END_LIVE)) {
            binding.endLiveButton.setImageResource(R.mipmap.ic_voi_leave_room);
        } else {
            binding.endLiveButton.setImageResource(R.mipmap.ic_voi_leave_room);
        }

        // 具有“设置房间模板”权限时，隐藏关注按钮并显示模板切换入口
        if (moduleService.hasPermission(Constants.Permission.ROOM_SET_MODEL)) {
            binding.collectButton.setVisibility(View.GONE);
            binding.roomTypeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.collectButton.setVisibility(View.VISIBLE);
            binding.roomTypeLayout.setVisibility(View.GONE);
        }
    }
}
