/*
 * Hosts the main live room. When the view is created, the bottom menu is padded for the stable
 * bottom inset, a fixed set of UI containers is built on the root layout, and the room mode
 * LiveData is observed to re-anchor the mic, message and content areas. The gift panel is inflated
 * from a ViewStub the first time an event-bus request, a web request or an entry ticket needs it,
 * and each of those paths is gated through MicSendUtils with the current mic number. After each
 * mode change, a pending ticket check is posted 500 ms later, and it is cancelled when the view is
 * destroyed. Room-mode switch events are routed to the room model's loaded or unloaded switch
 * paths.
 */
package com.telroren.pimenton.channel.liveroom;

import org.jetbrains.annotations.NotNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.RoomTemplateResolver;
import com.telroren.pimenton.channel.api.RoomTemplateResolver.LayoutFamily;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.container.BottomMenuContainer;
import com.telroren.pimenton.channel.container.ChatHallHeadlineContainer;
import com.telroren.pimenton.channel.container.GiftAnimContainer;
import com.telroren.pimenton.channel.container.GiftComboAnimContainer;
import com.telroren.pimenton.channel.container.GiftFallAnimContainer;
import com.telroren.pimenton.channel.container.GiftPanel;
import com.telroren.pimenton.channel.container.HeaderMenuContainer;
import com.telroren.pimenton.channel.container.LevelUpgradeContainer;
import com.telroren.pimenton.channel.container.LiveAnnouncementContainer;
import com.telroren.pimenton.channel.container.MarryAnimPlayContainer;
import com.telroren.pimenton.channel.container.MessageContainer;
import com.telroren.pimenton.channel.container.MicListContainer;
import com.telroren.pimenton.channel.container.RocketActContainer;
import com.telroren.pimenton.channel.container.RoomFunctionBannerContainer;
import com.telroren.pimenton.channel.container.SecondaryHeaderContainer;
import com.telroren.pimenton.channel.container.SendGiftDetailContainer;
import com.telroren.pimenton.channel.container.VoiceTalkContainer;
import com.telroren.pimenton.channel.container.banner.MinorBannerContainer;
import com.telroren.pimenton.channel.container.banner.NotifyListContainer;
import com.telroren.pimenton.channel.container.gift.MicSendUtils;
import com.telroren.pimenton.channel.container.joinanim.JoinChannelAnimContainer;
import com.telroren.pimenton.channel.container.paipai.PaipaiRelationEncounterBannerContainer;
import com.telroren.pimenton.channel.container.roompop.PopQueueContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.event.gift.GiftShowEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiMainLayoutBinding;
import com.telroren.pimenton.channel.multipk.MultiRoomPkContainer;
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean;
import com.telroren.pimenton.protocol.eventbus.OpenRoomGiftsParl;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * roomModel and dataBinding are inherited from AbsFragment, and both are read on the main thread
 * by the observers and subscribers below.
 */
public class VoiMainFragment extends AbsFragment<WlFragmentVoiMainLayoutBinding> {
    private static final String TAG = "VoiMainFragment";

    //公告
    protected LiveAnnouncementContainer announcementContainer;
    //麦
    protected MicListContainer micListContainer;
    //消息公屏
    protected MessageContainer messageContainer;
    //底部
    protected BaseContainer bottomMenuContainer;
    //贴片
    protected MinorBannerContainer minorBannerContainer;
    //动画贴片
    protected GiftAnimContainer giftAnimContainer;
    //进入动画
    protected JoinChannelAnimContainer joinChannelAnimContainer;
    //弹框队列
    protected PopQueueContainer popQueueContainer;

    protected MarryAnimPlayContainer marryAnimContainer;

    private LevelUpgradeContainer levelUpgradeContainer;
    private HeaderMenuContainer headerMenuContainer;
    protected SecondaryHeaderContainer secondaryHeaderContainer;
    private SendGiftDetailContainer sendGiftDetailContainer;
    private GiftFallAnimContainer giftFallAnimContainer;
    protected NotifyListContainer notifyListContainer;

    /**
     * Stays null until ensureGiftPanel inflates the stub. If the fragment has no view at that
     * moment, it remains null.
     */
    private GiftPanel giftPanel;
    private GiftComboAnimContainer giftComboAnimContainer;

    protected RoomFunctionBannerContainer roomFunctionBannerContainer;
    private ChatHallHeadlineContainer chatHallHeadlineContainer;
    private RocketActContainer rocketActContainer;
    private PaipaiRelationEncounterBannerContainer paipaiRelationBannerContainer;
    private VoiceTalkContainer voiceTalkContainer;


    @Override
    public int initContentView() {
        return R.layout.wl_fragment_voi_main_layout;
    }

    @Override
    protected void initView(@NotNull View view) {
        super.initView(view);
        setupBottomInsets(view);
        initContainers();
        // If the LiveData already holds a value, the observer fires once on registration, so the
        // first layout pass happens here too. Each change removes any pending ticket task before
        // reposting it, so rapid mode changes leave a single check 500 ms after the last one.
        roomModel.getRoomModeLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updateLayoutForRoomFamily();
                BaseApp.removeCallbacks(giftPanelTicketTask);
                if (MicSendUtils.isMicAllowed(roomModel.getMicNum())) {
                    BaseApp.postDelayed(giftPanelTicketTask, 500);
                } else {
                    if (giftPanel != null) {
                        giftPanel.closeGiftPanel();
                    }
                    tryShowGiftPanelFromTicket();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Captures the margin from the layout once as the base, so the listener adds the inset to the
     * original value instead of to an already-inset margin. For example, a base of 12 px with a
     * stable inset of 48 px gives 60 px. requestApplyInsets forces a dispatch in case insets were
     * delivered before the listener was attached.
     */
    private void setupBottomInsets(View view) {
        View bottomMenu = view.findViewById(R.id.fl_bottom_menu_container);
        if (bottomMenu != null && bottomMenu.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomMenu.getLayoutParams();
            int baseBottomMargin = params.bottomMargin;
            bottomMenu.setOnApplyWindowInsetsListener(new BottomInsetListener(baseBottomMargin));
            bottomMenu.requestApplyInsets();
        }
    }

    /**
     * A single Runnable instance is kept in a field because removeCallbacks matches by identity; a
     * fresh lambda at each post could not be cancelled.
     */
    private final Runnable giftPanelTicketTask = () -> onDeferredGiftCheck();

    /**
     * Every container is attached to the root layout and the view lifecycle owner, except the
     * gift-fall container, which is attached to its own layout. The multi-room PK container is
     * created without being stored or having init called here.
     */
    protected void initContainers() {
        new MultiRoomPkContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        secondaryHeaderContainer = new SecondaryHeaderContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        messageContainer = new MessageContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        bottomMenuContainer = new BottomMenuContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        micListContainer = new MicListContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        announcementContainer = new LiveAnnouncementContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        notifyListContainer = new NotifyListContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        minorBannerContainer = new MinorBannerContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        giftAnimContainer = new GiftAnimContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        joinChannelAnimContainer = new JoinChannelAnimContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        popQueueContainer = new PopQueueContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        marryAnimContainer = new MarryAnimPlayContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        headerMenuContainer = new HeaderMenuContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        sendGiftDetailContainer = new SendGiftDetailContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        giftFallAnimContainer = new GiftFallAnimContainer(dataBinding.giftFallLayout, getViewLifecycleOwner());
        roomFunctionBannerContainer = new RoomFunctionBannerContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        levelUpgradeContainer = new LevelUpgradeContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        chatHallHeadlineContainer = new ChatHallHeadlineContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        rocketActContainer = new RocketActContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        paipaiRelationBannerContainer = new PaipaiRelationEncounterBannerContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        voiceTalkContainer = new VoiceTalkContainer(dataBinding.rootLayout, getViewLifecycleOwner());


        // All containers are constructed before any init runs. The headline container is started
        // with start() instead of init().
        levelUpgradeContainer.init();
        roomFunctionBannerContainer.init();
        secondaryHeaderContainer.init();
        messageContainer.init();
        bottomMenuContainer.init();
        micListContainer.init();
        announcementContainer.init();
        notifyListContainer.init();
        minorBannerContainer.init();
        giftAnimContainer.init();
        joinChannelAnimContainer.init();
        popQueueContainer.init();
        marryAnimContainer.init();
        headerMenuContainer.init();
        sendGiftDetailContainer.init();
        rocketActContainer.init();
        paipaiRelationBannerContainer.init();
        voiceTalkContainer.init();
        giftFallAnimContainer.bindAnimLayout(dataBinding.giftFallLayout);
        chatHallHeadlineContainer.start();

        // The combo container is created after the init batch and is only bound to its own combo
        // layout.
        giftComboAnimContainer = new GiftComboAnimContainer(dataBinding.rootLayout, getViewLifecycleOwner());
        giftComboAnimContainer.bindComboLayout(dataBinding.giftComboLayout);
    }

    @Override
    protected void onMessageReceived(MessageInfo messageInfo) {
        super.onMessageReceived(messageInfo);
        VoiceRoomMsgInfoBean msg = messageInfo.getVoiceRoomMsgInfo();
        if (msg == null) {
            return;
        }
        // Only start-live and end-live messages trigger a re-layout, because the layout depends on
        // mic number and loaded state. Every other message gets only the base handling.
        int vcType = msg.getVcType();
        if (vcType == Constants.VCTYPE_START_LIVE || vcType == Constants.VCTYPE_END_LIVE) {
            updateLayoutForRoomFamily();
        }
    }

    /**
     * In an unloaded room, the module is switched through MatchFinder even when the mic number is
     * unchanged. In a loaded room, nothing happens unless the mic number differs. In that case the
     * current, outgoing mic number decides between the legacy switch and the normal switch, and
     * the target number is passed to either.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkoutRoomType(VoiceRoomEvent.CutRoomModuleEvent event) {
        if (event != null) {
            int curMicNum = event.getCurMicNum();
            if (!roomModel.isRoomLoaded()) {//房间还未完全加载出来，切换房间模式
                roomModel.switchRoomModule(curMicNum, new MatchFinder(this, curMicNum));
            } else {//已经加载出来，需要重建
                if (roomModel.getMicNum() != event.getCurMicNum()) {
                    if (RoomTemplateResolver.usesLegacySwitchWhenLeaving(roomModel.getMicNum())) {
                        roomModel.switchRoomModeLegacy(curMicNum);
                    } else {
                        roomModel.switchRoomMode(curMicNum);
                    }
                }
            }
            // 如果是切换到组队PK房间
            if (event.getCurMicNum() == 4) {
                ReportHelper.report("c_app_laao_roompage_click_pk_type_dtf");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the ticket task here keeps it from running after the view, binding and
        // ViewStub are gone.
        BaseApp.removeCallbacks(giftPanelTicketTask);
    }


    @Override
    public void onBeforeFirstLoad() {

    }

    /**
     * Sets the room model's mic number and returns null as the Unit value.
     */
    private Unit requestRoomModeChange(int micNum) {
        roomModel.applyMicNum(micNum);
        return null;
    }

    /**
     * Public entry point that only forwards to requestRoomModeChange.
     */
    public Unit applyRoomModeChange(int micNum) {
        requestRoomModeChange(micNum);
        return null;
    }

    @Override
    protected boolean filterMessage(MessageInfo messageInfo) {
        // Answers true for every message, whatever its content.
        return true;
    }


    private void onDeferredGiftCheck() {
        tryShowGiftPanelFromTicket();
    }

    /**
     * ViewStub.inflate works once and replaces the stub in the hierarchy. The null check on
     * giftPanel therefore guards against a second lookup, which would no longer find the stub.
     * Callers that dereference giftPanel afterwards rely on getView() being non-null.
     */
    private void ensureGiftPanel() {
        if (giftPanel == null && getView() != null) {
            ViewStub giftPanelVS = getView().findViewById(R.id.vs_gift_container);
            giftPanel = new GiftPanel(giftPanelVS.inflate(), getViewLifecycleOwner());
            giftPanel.attach(dataBinding.rootLayout, VoiMainFragment.this, dataBinding.giftPanelLayout);
        }
    }

    /**
     * A visible panel is closed and reopened with the event's tag, gift and source, so a new
     * request replaces the current selection. handleGiftShow below ignores the request instead.
     */
    private void handleShowGiftPanel(GiftPanelOpenEvent showGiftPanel) {
        ensureGiftPanel();
        if (giftPanel.isPanelVisible()) {
            giftPanel.closeGiftPanel();
        }
        giftPanel.showWithGift(showGiftPanel.getGiftTagId(), showGiftPanel.getGiftId(), showGiftPanel.getSource());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPanelEvent(GiftPanelOpenEvent showGiftPanel) {
        // Hands the current mic number and the show action to MicSendUtils.sendIfAllowed, which
        // decides whether the action runs.
        MicSendUtils.sendIfAllowed(roomModel.getMicNum(), () -> handleShowGiftPanel(showGiftPanel));
    }

    private void handleGiftShow(GiftShowEvent giftShowEvent) {
        ensureGiftPanel();
        if (giftPanel.isPanelVisible()) {
            Logger.info(TAG, "onGiftShowEvent giftPanel is showing");
        } else {
            // A gift id of 0 opens the panel for the event's user with false as the third
            // argument. Any other id opens the banner view for that gift.
            if (giftShowEvent.getGiftId() == 0) {
                giftPanel.showForUser(giftShowEvent.getUser(), giftShowEvent.getSource(), false);
            } else {
                giftPanel.showWithBanner(giftShowEvent.getGiftId(), giftShowEvent.getSource());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftShowEvent(GiftShowEvent giftPanelEvent) {
        MicSendUtils.sendIfAllowed(roomModel.getMicNum(), () -> handleGiftShow(giftPanelEvent));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryGuGu(PubEventBusBean pubEvent) {
        // Compares the param string exactly. When it equals zfbPaySuccess, the pay module is asked
        // to query the GuGu price.
        if (pubEvent != null && pubEvent.getParamStr().equals("zfbPaySuccess")) {
            ServiceLocator.getService(IPayModule.class).queryGuGuPrice();
        }
    }

    /**
     * Returns whether a visible panel was actually closed, so the caller can tell if anything was
     * dismissed. A panel that was never inflated counts as not showing.
     */
    public boolean hideGiftPanelIfShowing() {
        if (giftPanel != null && giftPanel.isPanelVisible()) {
            giftPanel.closeGiftPanel();
            return true;
        }
        return false;
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, unlike the
     * main-thread subscribers around it.
     */
    @Subscribe
    public void shareSuccEvent(PubEventBusBean event) {
        if (event != null && event.getParamStr().equals("voice_share_succ")) {
            roomModel.onShareSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webEnterTagEvent(OpenRoomGiftsParl event) {
        if (event != null) {
            MicSendUtils.sendIfAllowed(roomModel.getMicNum(), () -> handleWebOpenRoomGifts(event));
        }
    }

    private void handleWebOpenRoomGifts(OpenRoomGiftsParl event) {
        WebOpenRoomGiftsBean webOpenRoomGIftParam = event.getWebOpenRoomGIftParam();
        ensureGiftPanel();
        if (giftPanel.isPanelVisible()) {
            giftPanel.closeGiftPanel();
        }
        // The web request supplies the tag and the picked gift id. The source is passed as an
        // empty string.
        giftPanel.showWithGift(webOpenRoomGIftParam.getGiftTagId(), webOpenRoomGIftParam.getPickGiftId(), "");
    }

    /**
     * A ticket is consumed at most once. It is cleared when sending is not allowed, or after the
     * show attempt, even when giftPanel stayed null for lack of a view. If showing throws, the
     * clear is skipped and the ticket stays for the next call.
     */
    private void tryShowGiftPanelFromTicket() {
        TicketParams ticketParam = ServiceLocator.getService(ILiveModuleService.class).getTicketParam();
        if (ticketParam == null || ticketParam.mGifInfoTicket == null) {
            Logger.info("VoiMainFragment", "not need go giftPanel");
            return;
        }
        boolean checked = MicSendUtils.isMicAllowed(roomModel.getMicNum());
        if (!checked) {
            ticketParam.mGifInfoTicket = null;
            return;
        }
        try {
            Logger.info(TAG, "tryShowGiftPanelFromTicket");
            ensureGiftPanel();
            if (giftPanel != null) {
                if (giftPanel.isPanelVisible()) {
                    giftPanel.closeGiftPanel();
                }
                // With a ticket present and sending allowed, any visible panel is closed first,
                // then the panel opens on the ticket's gift type and its gift id cast to int.
                giftPanel.showWithGift(ticketParam.mGifInfoTicket.giftType, ((int) ticketParam.mGifInfoTicket.giftId), "");
            }
            ticketParam.mGifInfoTicket = null;
        } catch (Exception e) {
            Logger.error(TAG, "tryShowGiftPanelFromTicket error", e);
        }
    }

    private void updateLayoutForRoomFamily() {
        final int micNum = roomModel.getMicNum();
        final LayoutFamily family = RoomTemplateResolver.layoutFamily(micNum);
        final boolean pk = (family == LayoutFamily.MULTI_ROOM_PK);
        // Computes two flags from the mic number's layout family. pk is true only for
        // MULTI_ROOM_PK. singleSpecial covers RADIO, ONE_MIC, MULTI_ROOM_PK and NINE_MIC, so the
        // PK family sets both flags.
        final boolean singleSpecial = (family == LayoutFamily.RADIO || family == LayoutFamily.ONE_MIC || family == LayoutFamily.MULTI_ROOM_PK || family == LayoutFamily.NINE_MIC);

        // 1) PK 组件显隐
        if (!pk) {
            // 非 PK：隐藏 PK 组件
            dataBinding.rootLayout.findViewById(R.id.multi_room_pk_battle).setVisibility(View.GONE);
        }

        // 2) 麦位区定位：PK 紧贴 secondary；其他紧贴 header
        final RelativeLayout.LayoutParams micLp = (RelativeLayout.LayoutParams) dataBinding.micLayout.getLayoutParams();
        // Adding a BELOW rule overwrites any earlier BELOW anchor, so switching between PK and
        // non-PK modes moves the mic area without leaving the old rule in place.
        micLp.addRule(RelativeLayout.BELOW, pk ? R.id.rl_secondary_layout : R.id.rl_header_info);
        dataBinding.micLayout.setLayoutParams(micLp);

        // 3) MessageContainer 顶部对齐：单麦/电台/PK/九麦置顶；其它保留 26dp
        final View msgRoot = dataBinding.messageLayout;
        final ViewGroup.MarginLayoutParams msgLp = (ViewGroup.MarginLayoutParams) msgRoot.getLayoutParams();
        // The margin is compared before it is assigned, so repeated calls in the same mode request
        // no layout.
        if (singleSpecial) {
            if (msgLp.topMargin != 0) {
                msgLp.topMargin = 0;
                msgRoot.setLayoutParams(msgLp);
            }
        } else {
            // 26 dp is converted at the current density, for example about 78 px at density 3.0.
            int margin26 = DensityUtils.dp2px(requireContext(), 26f);
            if (msgLp.topMargin != margin26) {
                msgLp.topMargin = margin26;
                msgRoot.setLayoutParams(msgLp);
            }
        }

        //4)部分代码依赖view的位置进行动态
        if (micNum == Constants.MICROOM_NUM_1 && roomModel.isRoomLoaded()) {
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.BELOW, R.id.rl_secondary_layout);
            lp.addRule(RelativeLayout.ABOVE, R.id.fl_bottom_menu_container);
            lp.topMargin = DensityUtils.dp2px(requireContext(), 8.0f);
            dataBinding.contentLayout.setLayoutParams(lp);
        } else {
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.BELOW, R.id.multi_room_pk_panel);
            lp.addRule(RelativeLayout.ABOVE, R.id.fl_bottom_menu_container);
            lp.topMargin = DensityUtils.dp2px(requireContext(), 8.0f);
            dataBinding.contentLayout.setLayoutParams(lp);
        }
    }
}
