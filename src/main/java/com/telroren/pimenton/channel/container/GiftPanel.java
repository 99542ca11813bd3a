/*
 * Drives the in-room gift panel. It loads gift tabs through the view model, shows one tab fragment
 * at a time in the parent fragment's child FragmentManager, tracks the selected gift and the send
 * targets, and hands each send to a GiftComboController. The entry points showWithGift,
 * showForUser and showWithBanner record a pending tab, gift or banner choice, which is applied at
 * once when tabs already exist or by setTabs after the first async load, and then slide the panel
 * in. startCombo checks the selection, count, balance and self-sending before startComboInternal
 * builds the SendGiftRequest, while closeGiftPanel and onDestroy dismiss dialogs and release the
 * controllers. attach sets parentFragment and micListContainer before calling init, and the rest
 * of the panel reads both.
 */
package com.telroren.pimenton.channel.container;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.channel.container.gift.AbsGiftPanel;
import com.telroren.pimenton.channel.container.gift.CustomGiftCountDialog;
import com.telroren.pimenton.channel.container.gift.GiftSendGuard;
import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.channel.container.gift.MicSendUtils;
import com.telroren.pimenton.channel.container.gift.TitleGiftDialog;
import com.telroren.pimenton.channel.container.gift.controller.GiftComboController;
import com.telroren.pimenton.channel.container.gift.controller.GiftUserSelector;
import com.telroren.pimenton.channel.container.gift.controller.MicListSelectionController;
import com.telroren.pimenton.channel.container.gift.event.GiftSelectedEvent;
import com.telroren.pimenton.channel.container.gift.event.GiftStateChangedEvent;
import com.telroren.pimenton.channel.container.gift.fragments.BGGiftTabFragment;
import com.telroren.pimenton.channel.container.gift.fragments.BGGiftTabFragmentNew;
import com.telroren.pimenton.channel.container.gift.fragments.DiyGiftDetailFragment;
import com.telroren.pimenton.channel.container.gift.panel.GiftDescHandler;
import com.telroren.pimenton.channel.container.gift.item.GiftItemView;
import com.telroren.pimenton.channel.container.gift.panel.GiftPanelCallback;
import com.telroren.pimenton.channel.container.gift.panel.ImStore;
import com.telroren.pimenton.channel.container.gift.views.GiftCountListContainer;
import com.telroren.pimenton.channel.core.bus.events.GiftEvents;
import com.telroren.pimenton.channel.core.bus.events.GiftPanelClosedEvent;
import com.telroren.pimenton.channel.core.bus.events.SelectAllUserGiftEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.WlContainerGiftPanelLayoutBgBinding;
import com.telroren.pimenton.channel.multipk.MultiPkGiftChecker;
import com.telroren.pimenton.channel.emote.RoomActions;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.SendGiftRequest;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DebugLogger;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.pimenton.utils.config.UrlConfig;
import com.telroren.pimenton.web.activity.WebActivityLauncher;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftPanel extends AbsGiftPanel<WlContainerGiftPanelLayoutBgBinding> implements View.OnClickListener, GiftPanelCallback, DiyGiftDetailFragment.Host {
    private static final String TAG = "BGGiftPanel";
    /**
     * Guard of the open clear-backpack confirm; ClearBackpackClickListener sets it, and it is
     * cleared by that listener's dismiss handler or by dismissPendingDialogs.
     */
    GiftSendGuard pendingSendDialog;
    /**
     * The clear-backpack confirm dialog currently shown, dismissed by dismissPendingDialogs.
     */
    Dialog activeDialog;
    private TitleGiftDialog titleGiftDialog;
    private GiftUserContainer userContainer;
    private GiftUserSelector userSelector;
    AbsRoomModel roomModel;
    private FrameLayout micListContainer;
    private CustomGiftCountDialog countPicker;
    /**
     * Null until the first successful tab fetch; findTabIndexByType, selectTab and highlightTab
     * index it and need it non-null.
     */
    private List<CommonGiftTabInfo.GiftTabInfo> giftTabs;
    /**
     * Tag of the attached tab fragment ("gift_tab_" plus the gift type); an empty value means no
     * tab is shown, and selectTab skips work when asked for this same tag.
     */
    private String currentTabTag;
    private MicListSelectionController micSelectionController;
    private Disposable balanceSubscription;
    /**
     * Gift type of the selected tab, set by selectTab and reset to 0 on close.
     */
    private int currentGiftType;
    /**
     * pendingGiftId, pendingBannerType and pendingGiftType hold choices that setTabs applies after
     * tabs load; 0 means no choice.
     */
    private int pendingGiftId;
    private int pendingBannerType;
    /**
     * Tag given by the caller that opened the panel; when non-empty it is posted in a
     * GiftPanelClosedEvent on close.
     */
    private String origin = "";
    private Fragment parentFragment;
    private int pendingGiftType;
    private VcGiftInfoBean.GiftListBean.ListBean selectedGift;
    /**
     * Tab gift type of selectedGift; type 3 (backpack) skips the balance check and shows the
     * effective-day text.
     */
    private int selectedGiftType;
    private GiftComboController comboController;
    private GiftItemView giftItemView;
    /**
     * Reused for each send to map the gift item's bounds into flGiftContainer coordinates.
     */
    private final Rect tempRect = new Rect();
    /**
     * When set, this single user is the only send target and userSelector's selection is ignored.
     */
    private VoiceRoomMcInfoBean selectedUser;
    /**
     * True when the panel was opened for a specific user; each new GiftComboController is built
     * with it.
     */
    private boolean singleUserMode = false;

    /**
     * The preset count buttons start a send directly, and the custom option opens the count picker
     * dialog.
     */
    private void initCountListener() {
        binding.flGiftCountContainer.setListener(new GiftCountListContainer.OnCountListener() {
            @Override
            public void onCustomClick() {
                showCountPicker();
            }

            @Override
            public void onCountSelected(int count) {
                GiftPanel.this.startCombo(count);
            }
        });
    }

    /**
     * Validates the request in order (mic permission, gift chosen, non-zero count, targets,
     * balance, self-sending, title gifts) and stops with a toast at the first failure. Title gifts
     * detour through TitleGiftDialog; all other gifts go straight to startComboInternal.
     */
    private void startCombo(int count) {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            return;
        }
        if (selectedGift == null || giftItemView == null) {
            Logger.error(TAG, "startCombo bean is null");
            ToastUtils.showShort("请选择礼物");
            return;
        }

        // Only zero is rejected here; other counts pass through unchanged.
        if (count == 0) {
            Logger.error(TAG, "startCombo count < 0");
            ToastUtils.showShort("请选择送礼数量");
            return;
        }
        List<GiftTargetBean> targets = getSendGiftTargets();
        boolean allMic = isSendGiftAllMic();
        if (targets.isEmpty()) {
            Logger.error(TAG, "startCombo target is empty");
            ToastUtils.showShort("请选择送礼对象");
            return;
        }

        // The cost is the number of targets times the count times the unit price. For example, 2
        // targets, count 10 and price 5 need 100, so a balance of 99 triggers a price/balance
        // re-query and a toast instead of a send.
        if (selectedGiftType != 3 && selectedGift.getGugudou() != 0) {
            double need_balance = targets.size() * count * selectedGift.getGugudou();
            double balance = ServiceLocator.getService(IPayModule.class).getGuGuBalance();
            if (balance < need_balance) {
                ServiceLocator.getService(IPayModule.class).queryGuGuPrice();
                ToastUtils.showShort("余额不足");
                return;
            }
        }

        // 不允许送礼给自己时，检查送礼对象中是否有自己
        if (!RoomActions.INSTANCE.canSendGiftToSelf()) {
            String userId = ServiceLocator.getService(IUserModule.class).getUserId();
            for (int index = 0; index < targets.size(); index++) {
                if (TextUtils.equals(userId, targets.get(index).userId)) {
                    ToastUtils.showShort("不能送礼给自己");
                    return;
                }
            }
        }
        // 头衔礼物不能送给自己
        if (selectedGift.isTitle()) {
            String userId = ServiceLocator.getService(IUserModule.class).getUserId();
            for (GiftTargetBean giftTargetBean : targets) {
                if (TextUtils.equals(userId, giftTargetBean.userId)) {
                    ToastUtils.showShort("该礼物暂不支持送给自己");
                    return;
                }
            }
            // 对于有头衔的礼物，需要提示用户可以输入头衔，添加dialog
            dismissPendingDialogs();
            // targets and allMic are captured now, so the send uses the selection that existed
            // when the dialog opened, together with the title text and wear flag that were
            // entered.
            titleGiftDialog = new TitleGiftDialog(targets, new TitleGiftDialog.TitleSubmitListener() {
                @Override
                public void onTitleSubmit(String content, boolean wear) {
                    startComboInternal(count, targets, allMic, content, wear);
                }

            });
            titleGiftDialog.showDialog(getActivity().getSupportFragmentManager());
            return;
        }
        // Non-title gifts send with an empty title and wear set to false.
        startComboInternal(count, targets, allMic,"",false);
    }

    /**
     * Repeats the mic check because it is also reached later from dialog and retry callbacks. A
     * multi-room PK check can intercept and retry later through retryStartCombo, which drops the
     * current controller first. An existing controller with a pending gift can also defer the
     * send, and its retry keeps the controller. Only when neither intercepts is a fresh controller
     * built and started.
     */
    private void startComboInternal(int count, List<GiftTargetBean> targets, boolean allMic, String content, boolean wear) {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            return;
        }
        if (MultiPkGiftChecker.interceptSend(getActivity(), () -> retryStartCombo(count, targets, allMic, content, wear))) {
            return;
        }

        if (comboController != null && comboController.checkPendingGift(() -> startComboAfterRetry(count, targets, allMic, content, wear))) {
            return;
        }
        if (selectedGift == null) {
            Logger.error(TAG, "startComboImpl giftBean is null");
            return;
        }
        showComboPanel();
        Logger.info(TAG, "startCombo giftId=%d giftType=%d", selectedGift.getGiftId(), selectedGiftType);
        // Each send replaces the field with a new controller; releaseComboController may have left
        // the previous one in place only because it still had a pending request.
        comboController = new GiftComboController(binding.flGiftContainer, singleUserMode);
        // The local origin shadows the origin field and is the tapped gift item's view.
        View origin = giftItemView.getView();
        tempRect.set(0, 0, origin.getWidth(), origin.getHeight());
        ((ViewGroup) getRootView()).offsetDescendantRectToMyCoords(origin, tempRect);
        ((ViewGroup) getRootView()).offsetRectIntoDescendantCoords(binding.flGiftContainer, tempRect);
        SendGiftRequest request = new SendGiftRequest();
        // The multi-room PK module supplies both a client request id and the expected PK round id
        // for every request.
        IMultiRoomPkModule module = ServiceLocator.getService(IMultiRoomPkModule.class);
        request.clientRequestId = module.newGiftRequestId();
        request.expectedPkRoundId = module.getExpectedRoundId();
        request.titleContent = content;
        request.titleWear = wear;
        // DIY gifts also carry their theme id and advice word.
        if (selectedGift.diy != null) {
            request.themeId = selectedGift.diy.theme.id;
            request.adviceWord = selectedGift.diy.adviceWord;
        }
        comboController.start(selectedGift, currentGiftType, count, targets, allMic, request, tempRect, giftItemView);
        if (micSelectionController != null) micSelectionController.onComboStarted();
    }

    private static final String GIFT_DETAIL_TAG = "GIFT_DETAIL_TAG";

    public GiftPanel(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        // roomModel is fetched first because the listeners, observers and checks below all use it.
        roomModel = ServiceLocator.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
        initCountListener();
        initTitleHandler();
        binding.flGiftContainer.setOnClickListener(this);
        binding.balanceText.setOnClickListener(this);
        // micListContainer comes from attach, so attach must set it before init runs; tapping it
        // closes the panel.
        micListContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeGiftPanel();
            }
        });
        // Leaves the DIY detail view that onOpenDiyDetail opened: it removes the detail fragment
        // and restores the tabs, the gift banner and the user list.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment existing = parentFragment
                        .getChildFragmentManager()
                        .findFragmentByTag(GIFT_DETAIL_TAG);
                if (existing != null) {
                    parentFragment.getChildFragmentManager()
                            .beginTransaction()
                            .remove(existing)
                            .commitNowAllowingStateLoss();
                }

                // 恢复 UI
                binding.llGiftTabContainer.setVisibility(View.VISIBLE);
                refreshGiftBannerVisibility();

                binding.btnBack.setVisibility(View.GONE);
                boolean showDetail = !isNewGiftTab();
                binding.flGiftUserList.getRoot().setVisibility(showDetail ? View.VISIBLE : View.GONE);
                if (micSelectionController != null) {
                    micSelectionController.setPlaceholdersVisible(true);
                }
            }
        });
        userSelector = new GiftUserSelector();
        userContainer = new GiftUserContainer(root, getViewLifecycleOwner(), userSelector);
        userContainer.init();
        // The clear-backpack listener receives this panel and works through its package-private
        // fields.
        binding.tvClearGift.setOnClickListener(new ClearBackpackClickListener(this));
    }

    public void attach(View mainContent, Fragment fragment, FrameLayout flMicListSelector) {
        parentFragment = fragment;
        micListContainer = flMicListSelector;
        init();
        // The subscription is auto-disposed on the view lifecycle's ON_DESTROY, and onDestroy also
        // disposes it explicitly.
        balanceSubscription = ServiceLocator.getService(IPayModule.class).getGuGuBalanceSubject()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new io.reactivex.functions.Consumer<Double>() {
                    @Override
                    public void accept(Double balance) throws Exception {
                        // Reads the current balance from the pay module instead of the emitted
                        // value and formats it with 0 decimals.
                        String text = NumberUtils.format(NumberUtils.toDecimal(ServiceLocator.getService(IPayModule.class)
                                .getGuGuBalance()), 0);
                        binding.balanceText.setText(text);
                        // Text longer than six characters drops to 10dp; for example, a 7-digit
                        // balance uses 10dp and a 6-digit one uses 12dp.
                        if (text.length() > 6) {
                            binding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
                        } else {
                            binding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                        }
                    }
                });
    }

    @Override
    protected void onAboutMsgNotify(MessageInfo msgInfo) {
       // Room messages that start a live, end a live or change the template close the panel.
       if(msgInfo != null && msgInfo.getVoiceRoomMsgInfo()!=null){
           int vcType = msgInfo.getVoiceRoomMsgInfo().getVcType();
           if(vcType==Constants.VCTYPE_START_LIVE||vcType ==Constants.VCTYPE_END_LIVE||vcType==Constants.VCTYPE_TEMPLATE_CHANGE){
                closeGiftPanel();
           }

       }
    }

    private void onRoomGiftUpdate(List list) {
        // Updates only while the panel is visible; showGiftPanelForTarget reloads the mic users on
        // every open anyway.
        if (isPanelVisible()) userSelector.setMicUsers(roomModel, list);
    }

    private void retryStartCombo(int count, List<GiftTargetBean> targets, boolean allMic, String content, boolean wear) {
        // Clearing the controller first makes startComboInternal skip the pending-gift check and
        // build a new one.
        comboController = null;
        startComboInternal(count, targets, allMic, content, wear);
    }

    private void startComboAfterRetry(int count, List<GiftTargetBean> targets, boolean allMic, String content, boolean wear) {
        startComboInternal(count, targets, allMic, content, wear);
    }

    @Override
    public void onGiftQuickSend(VcGiftInfoBean.GiftListBean.ListBean giftBean, int giftType, GiftItemView giftItemView) {
        // Gift property 8 or tab type 8 opens a router page instead of sending; anything else is
        // selected and sent once with count 1.
        if (giftBean.getGiftProperty() == 8 || giftType == 8) {
            WebActivityLauncher.openRouter(getActivity(),giftBean.propsRouterParams);
            closeGiftPanel();
        } else {
            onGiftSelected(giftBean, giftType, giftItemView);
            startCombo(1);
        }
    }


    @Override
    public void resetSelection() {
        stopCombo();
        userSelector.unselectAll();
    }

    @Override
    public void onGiftSelected(VcGiftInfoBean.GiftListBean.ListBean bean, int giftType, GiftItemView targetView) {
        // Re-selecting the gift already selected is ignored unless it has taskProgress, so a
        // running combo keeps going; any other selection stops the combo first.
        if (this.selectedGift != null && this.selectedGift.getGiftId() == bean.getGiftId() && this.selectedGift.taskProgress == null) {
            return;
        }
        stopCombo();
        setSelectedGift(bean, giftType);
        giftItemView = targetView;
    }

    /**
     * 打开礼物面板并选中指定礼物
     */
    public void showWithGift(int giftType, int giftId,String origin) {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            return;
        }
        // Clears any single-user target so that sends go to userSelector's selection.
        selectedUser = null;
        //已有的Panel中，选中指定的礼物
        pendingGiftId = giftId;
        pendingGiftType = giftType;
        this.origin = origin;
        // 礼物tab栏已准备好时，直接执行礼物选中逻辑
        if (giftTabs != null) {
            // A type with no tab falls back to tab 0; selectTabAndGift then finds no tab and
            // selects no gift.
            int tab = findTabIndexByType(giftType);
            selectTab(tab == -1 ? 0 : tab);
            selectTabAndGift(giftId, giftType);
        }
        showGiftPanelForTarget();
    }

    /**
     * Targets only the given user and clears any pending gift choice.
     */
    public void showForUser(VoiceRoomMcInfoBean bean, String origin,boolean isMulti) {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            return;
        }
        selectedUser = bean;
        pendingGiftId = 0;
        pendingGiftType = 0;
        this.origin = origin;
        showGiftPanelForTarget();
    }

    public void showWithBanner(int type, String origin) {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            return;
        }
        // Banners live in the gift type 1 tab, which is why the pending gift type is forced to 1.
        selectedUser = null;
        pendingBannerType = type;
        pendingGiftType = 1;
        this.origin = origin;
        // 礼物tab栏已准备好时，直接执行礼物选中逻辑
        if (giftTabs != null) {
            int tab = findTabIndexByType(1);
            selectTab(tab == -1 ? 0 : tab);
            selectTabAndBanner(type, 1);
        }
        showGiftPanelForTarget();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean acceptMessage(MessageInfo msgInfo) {
        return true;
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Each mic list change goes through onRoomGiftUpdate, which ignores it while the panel is
        // hidden.
        roomModel.getMicListLiveData().observe(getViewLifecycleOwner(), list -> onRoomGiftUpdate(list));
    }

    @Override
    public VcGiftInfoBean.GiftListBean.ListBean getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void clearSelectedGift() {
        // Clearing also posts a GiftSelectedEvent with null and hides the banner, count panel and
        // effective-day text.
        setSelectedGift(null, 0);
    }

    @Override
    @NonNull
    public List<GiftTargetBean> getSendGiftTargets() {
        // With a selected user it returns an immutable one-element list built from that user's
        // fields; otherwise it returns userSelector's targets.
        if (selectedUser != null) {
            GiftTargetBean userLocalBean = new GiftTargetBean();
            userLocalBean.userId = selectedUser.getUserId();
            userLocalBean.userName = selectedUser.getUserName();
            userLocalBean.iconUrl = selectedUser.getIconUrl();
            userLocalBean.icon = selectedUser.getIcon();
            userLocalBean.seatF = selectedUser.getSeatF();
            userLocalBean.seatFrame = selectedUser.getSeatFrame();
            return Collections.singletonList(userLocalBean);
        }
        return userSelector.getSelectedTargets();
    }

    public boolean isPanelVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void stopCombo() {
        releaseComboController();
    }

    @Override
    public boolean isSendGiftAllMic() {
        // A single selected user never counts as all mic.
        if (selectedUser != null) return false;
        return userSelector.isAllMicSelected();
    }


    public void selectTabAndGift(int giftId, int giftType) {
        // Does nothing when no tab has this type; the gift is selected only if the tab's fragment
        // implements ImStore.
        int tabIndex = findTabIndexByType(giftType);
        if (tabIndex == -1) {
            return;
        }
        selectTab(tabIndex);
        Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
        if (f != null && f instanceof ImStore) {
            ((ImStore) f).selectGift(giftId);
        }
    }

    public void selectTabAndBanner(int type, int giftType) {
        // Same as selectTabAndGift, but selects a banner of the given type.
        int tabIndex = findTabIndexByType(giftType);
        if (tabIndex == -1) {
            return;
        }
        selectTab(tabIndex);
        Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
        if (f != null && f instanceof ImStore) {
            ((ImStore) f).selectBanner(type);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.balanceText) {
            ServiceLocator.getService(IPayModule.class).showRechargeDialog(getActivity());
        } else if (id == R.id.fl_gift_container) {
            closeGiftPanel();
        }

    }

    /**
     * Tears down in order: it dismisses dialogs, detaches the current tab fragment, removes any
     * DIY detail fragment, clears the pending and selection state, releases the combo and mic
     * controllers, posts the close event, and then slides the panel out.
     */
    public void closeGiftPanel() {
        dismissPendingDialogs();

        currentGiftType = 0;

        if (!TextUtils.isEmpty(currentTabTag)) {
            Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
            if (f != null) {
                // Detaching keeps the fragment in the manager, so the next selectTab of that tag
                // re-attaches it instead of creating a new one.
                parentFragment.getChildFragmentManager().beginTransaction().detach(f).commitNowAllowingStateLoss();
            }
            currentTabTag = "";
        }
        Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(GIFT_DETAIL_TAG);
        if (f != null) {
            parentFragment.getChildFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
        }
        selectedUser = null;
        pendingGiftId = 0;
        pendingGiftType = 0;
        // The origin is copied before it is cleared so that the close event still carries it.
        String closedOrigin = origin;
        origin = "";
        releaseComboController();
        userSelector.reset();
        releaseMicSelection();
        selectedGift = null;
        giftItemView = null;
        if (countPicker != null) {
            countPicker.dismiss();
            countPicker = null;
        }
        if (!TextUtils.isEmpty(closedOrigin)) {
            EventBusUtils.post(new GiftPanelClosedEvent(closedOrigin));
        }
        hideGiftPanel();
    }

    /**
     * Package-private so that ClearBackpackClickListener can close earlier dialogs; it also closes
     * the PK checker dialog, disables the clear-backpack guard and dismisses the title dialog.
     */
    final void dismissPendingDialogs() {
        MultiPkGiftChecker.dismissDialog();
        if (pendingSendDialog != null) {
            pendingSendDialog.disable();
            pendingSendDialog = null;
        }
        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
        // Once the page's fragments are destroyed, the dialog is gone with them and can't be dismissed.
        if (titleGiftDialog != null && titleGiftDialog.isAdded()) {
            titleGiftDialog.dismissAllowingStateLoss();
            titleGiftDialog = null;
        }
    }

    /**
     * The index is captured in the click listener, so it has to match the tab's position in
     * giftTabs.
     */
    private View createTabView(int i) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.wl_item_gift_panel_tab_button, binding.llGiftTabs, false);
        ((TextView) itemView.findViewById(R.id.tvTitle)).setText(giftTabs.get(i).getName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(i);
            }
        });
        return itemView;
    }

    /**
     * Resets the controller but keeps the reference while it still has a pending request, so that
     * checkPendingGift in startComboInternal can defer the next send.
     */
    private void releaseComboController() {
        if (comboController != null) {
            comboController.reset();
            if (!comboController.hasPendingRequest()) comboController = null;
        }
    }

    private void hideGiftPanel() {
        // Cancels any running slide before animating the content down by the container height; the
        // view is set to GONE only when the animation ends.
        binding.flGiftContent.animate().cancel();
        binding.flGiftContent.animate()
                .translationY(binding.flGiftContainer.getHeight())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(View.GONE);
                    }
                }).start();
    }

    private void releaseMicSelection() {
        if (micSelectionController != null) {
            micSelectionController.release();
            micSelectionController = null;
        }
    }

    /**
     * Shows the user list unless the new gift tab is active, plus the tab container and the count
     * panel. Because isSingleUserDisabled returns false, the container is always set clickable
     * here.
     */
    private void showComboPanel() {
        if (!isNewGiftTab()) {
            binding.flGiftUserList.getRoot().setVisibility(View.VISIBLE);
        }
        if (isSingleUserDisabled() && selectedUser == null) { //单选锁定
            binding.flGiftContainer.setClickable(false);
        } else {
            binding.flGiftContainer.setClickable(true);
        }
        binding.tabContainer.setVisibility(View.VISIBLE);
        showCountPanel();
    }

    /**
     * Wires the gift banner: its top-info link closes the panel and opens a web page, its rule
     * link shows a rule dialog, and its DIY link switches to the detail view.
     */
    private void initTitleHandler() {
        binding.flGiftDescContainer.setHandler(new GiftDescHandler() {
            @Override
            public void onOpenTopInfo(@NonNull VcGiftInfoBean.GiftListBean.ListBean bean) {
                closeGiftPanel();
                WebActivityLauncher.start(getActivity(), bean.topInfo.webUrl);
            }

            @Override
            public void onShowTitleRule(@NonNull VcGiftInfoBean.GiftListBean.ListBean gift) {
                Dialog dialog = new Dialog(getActivity(), R.style.DialogTransparentNoTitle);
                dialog.setContentView(R.layout.wl_dialog_gift_title_rule);
                dialog.show();
            }

            @Override
            public void onOpenDiyDetail(@NonNull VcGiftInfoBean.GiftListBean.ListBean bean) {
                binding.flGiftDescContainer.setVisibility(View.GONE);
                binding.llGiftTabContainer.setVisibility(View.GONE);
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.flGiftUserList.getRoot().setVisibility(View.VISIBLE);
                // The detail is opened for selectedGift's theme, not for the bean passed in.
                DiyGiftDetailFragment detail = DiyGiftDetailFragment.Companion.newInstance(selectedGift.diy.theme.id);
                detail.setHost(GiftPanel.this);
                parentFragment.getChildFragmentManager().beginTransaction()
                        .add(R.id.flGiftDetailContainer, detail, GIFT_DETAIL_TAG).commit();
                // The mic placeholders are hidden while the detail is shown, and the back button
                // restores them.
                if (micSelectionController != null) micSelectionController.setPlaceholdersVisible(false);
            }
        });
    }

    // 显示当前礼物的说明栏，不需要显示时隐藏
    private void refreshGiftBannerVisibility() {
        if (selectedGift == null) {
            binding.flGiftDescContainer.setVisibility(View.GONE);
            return;
        }

        // bind both fills the banner and reports whether there is anything to show for this gift
        // and type.
        boolean shouldShow = binding.flGiftDescContainer.bind(selectedGift, selectedGiftType);
        if (shouldShow) binding.flGiftDescContainer.setVisibility(View.VISIBLE);
        else binding.flGiftDescContainer.setVisibility(View.GONE);
    }

    /**
     * Relies on llGiftTabs children matching giftTabs by index, the order in which setTabs adds
     * them.
     */
    private void highlightTab(int selectIndex) {
        for (int i = 0; i < giftTabs.size(); i++) {
            TextView text = (TextView) binding.llGiftTabs.getChildAt(i);
            if (i == selectIndex) {
                text.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_white_text_color));
            } else {
                text.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_white_50_text_color));
            }
            text.setPadding(DensityUtils.dp2px(getContext(), 8.0F), 0, DensityUtils.dp2px(getContext(), 8.0F), 0);
        }
    }

    private void updateDetailContainerVisibility() {
        boolean shouldHide = isNewGiftTab();
        if (shouldHide) {
            binding.flGiftUserList.getRoot().setVisibility(View.GONE);
        } else {
            binding.flGiftUserList.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches tabs only when none are loaded yet, so a refresh event does not rebuild tabs that
     * already exist.
     */
    private void ensureTabsLoaded() {
        if (giftTabs == null) loadGiftTabs();
    }

    @Override
    public void onTabsRefresh(GiftEvents.TabsRefresh event) {
        ensureTabsLoaded();
    }

    private void loadGiftTabs() {
        fetchGiftTabs(-1);
    }

    /**
     * The tab of focusGiftType is selected when the tabs hold it, and -1 keeps the selection made
     * by setTabs. Null or empty results and failures leave the current tabs unchanged.
     */
    final void fetchGiftTabs(int focusGiftType) {
        viewModel.queryGiftTabInfo(new ICallBack<CommonGiftTabInfo>() {
            @Override
            public void onSuccess(CommonGiftTabInfo data) {
                if (data == null || ListUtils.isEmpty(data.getList())) return;
                setTabs(data.getList());
                // For example, after a backpack send with focus 3, setTabs first picks its default
                // tab and this then switches to the backpack tab if it exists.
                if(focusGiftType != -1 && findTabIndexByType(focusGiftType) != -1){
                    selectTab(findTabIndexByType(focusGiftType));
                }
                if (isNewGiftTab()) {
                    showNewGiftTabGuide();
                }
            }

            @Override
            public void onFailed(int result, String msg) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * A new list first removes the old tab views and every "gift_tab_" fragment of the old tabs,
     * so selectTab creates fresh fragments. It then applies a pending gift type once, with a
     * pending gift id taking precedence over a pending banner. Without a usable pending type it
     * picks tab 0, or the box tab (type 4) when the list has one and the live module enables box
     * gifts.
     */
    private void setTabs(List<CommonGiftTabInfo.GiftTabInfo> list) {
        if (giftTabs != null) {
            binding.llGiftTabs.removeAllViews();
            for (int index = 0; index < giftTabs.size(); index++) {
                Fragment target = parentFragment.getChildFragmentManager().findFragmentByTag("gift_tab_" + giftTabs.get(index).getGiftType());
                if (target != null) {
                    parentFragment.getChildFragmentManager().beginTransaction().remove(target).commitNowAllowingStateLoss();
                }
            }
            // Clearing the tag keeps selectTab from treating the new tab as already shown.
            currentTabTag = "";
        }
        giftTabs = list;
        for (int index = 0; index < giftTabs.size(); index++) {
            View tabView = createTabView(index);
            binding.llGiftTabs.addView(tabView);
        }
        if (pendingGiftType != 0) {
            int target = findTabIndexByType(pendingGiftType);
            // The pending type is cleared before it is used, so it applies once even if its tab is
            // missing.
            pendingGiftType = 0;
            if (target != -1) {
                selectTab(target);
                if (pendingGiftId != 0) {
                    Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
                    if (f != null) {
                        // A pending id or banner is consumed only when the tab's fragment exists;
                        // otherwise it stays set.
                        int giftId = pendingGiftId;
                        pendingGiftId = 0;
                        ((ImStore) f).selectGift(giftId);
                    }
                } else if (pendingBannerType != 0) {
                    Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
                    if (f != null) {
                        int bannerType = pendingBannerType;
                        pendingBannerType = 0;
                        ((ImStore) f).selectBanner(bannerType);
                    }
                }
                // Returning here skips the default selection below.
                return;
            }
        }

        // For example, with tabs of types [1, 3, 4] and box gifts enabled, index becomes 2;
        // without the box tab it stays 0.
        int index = 0;
        if (containsBoxTab(list) && ServiceLocator.getService(ILiveModuleService.class).isOpenBoxGift()) {
            int findBoxTab = findTabIndexByType(4);
            if (findBoxTab != -1) {
                index = findBoxTab;
            }
        }
        selectTab(index);


    }

    private boolean containsBoxTab(List<CommonGiftTabInfo.GiftTabInfo> list) {
        for (CommonGiftTabInfo.GiftTabInfo info : list) {
            if (info.getGiftType() == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first tab index whose gift type matches, or -1 when there is none.
     */
    private int findTabIndexByType(int giftType) {
        for (int index = 0; index < giftTabs.size(); index++) {
            if (giftTabs.get(index).getGiftType() == giftType) {
                return index;
            }
        }
        return -1;
    }

    private void updateEffectiveDayText(VcGiftInfoBean.GiftListBean.ListBean giftListBean, int giftType) {
        // Shows the effective-day text only for backpack gifts (type 3) whose text is non-empty.
        if (giftListBean != null && giftType == 3 && !TextUtils.isEmpty(giftListBean.getEffectiveDay())) {
            binding.tvEffectiveDay.setVisibility(View.VISIBLE);
            binding.tvEffectiveDay.setText(giftListBean.getEffectiveDay());
        } else {
            binding.tvEffectiveDay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for every type, so selectTab always builds "gift_tab_" tags and
     * BGGiftTabFragment instances.
     */
    private boolean isNewGiftType(int giftType) {
        return false;
    }

    /**
     * Stores the gift and its type, posts a GiftSelectedEvent and refreshes the banner. Gifts with
     * no task progress, or with locked progress, show the count panel and turn off the flag that
     * showNewGiftTabGuide reads. A null gift or one whose task is unlocked hides the count panel.
     */
    private void setSelectedGift(VcGiftInfoBean.GiftListBean.ListBean bean, int giftType) {
        this.selectedGift = bean;
        this.selectedGiftType = giftType;


        EventBusUtils.post(new GiftSelectedEvent(bean));
        refreshGiftBannerVisibility();
        if (bean != null && (bean.taskProgress == null || !bean.taskProgress.unlocked)) {
            showCountPanel();
            DebugLogger.putBoolean("showNewGiftTabGuide", false);
        } else {
            hideCountPanel();
        }

        updateEffectiveDayText(bean, giftType);
    }

    private void hideCountPanel() {
        binding.flGiftCountContainer.setVisibility(View.GONE);
    }

    /**
     * Stores the count from the picker on the count container and brings back the views that the
     * picker hid.
     */
    private void onCustomCountChanged(int count) {
        binding.flGiftCountContainer.setCustomCount(count);
        showComboPanel();

    }

    /**
     * Swaps the visible tab fragment in one transaction: it detaches the current one, then
     * attaches the existing fragment for the new tag or adds a new one. The callback is set again
     * on reused fragments. The gift selection is cleared before the swap and the combo is released
     * after it.
     */
    private void selectTab(int tabIndex) {
        CommonGiftTabInfo.GiftTabInfo tabInfo = giftTabs.get(tabIndex);
        boolean isNewType = isNewGiftType(tabInfo.getGiftType());
        String tag = isNewType ? "gift_tab_new_" + tabInfo.getGiftType() : "gift_tab_" + tabInfo.getGiftType();
        // Re-selecting the shown tab does nothing, so the selected gift survives.
        if (TextUtils.equals(currentTabTag, tag)) return;
        setSelectedGift(null, 0);


        noop();
        FragmentTransaction tx = parentFragment.getChildFragmentManager().beginTransaction();
        if (!TextUtils.isEmpty(currentTabTag)) {
            Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(currentTabTag);
            if (f != null && !f.isDetached()) {
                tx.detach(f);
            }
        }
        Fragment f = parentFragment.getChildFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            AbsFragment tagFragment;
            if (isNewType) {
                tagFragment = BGGiftTabFragmentNew.newInstance(tabInfo.getGiftType());
                ((BGGiftTabFragmentNew) tagFragment).setCallback(this);
            } else {
                tagFragment = BGGiftTabFragment.newInstance(tabInfo);
                ((BGGiftTabFragment) tagFragment).setCallback(this);
            }
            tx.add(binding.tabContainer.getId(), tagFragment, tag);
        } else {
            if (f instanceof BGGiftTabFragment) {
                ((BGGiftTabFragment) f).setCallback(this);
            } else if (f instanceof BGGiftTabFragmentNew) {
                ((BGGiftTabFragmentNew) f).setCallback(this);
            }
            tx.attach(f);
        }
        // Committing now lets callers such as selectTabAndGift find the fragment by tag straight
        // after this returns.
        tx.commitNowAllowingStateLoss();


        highlightTab(tabIndex);
        currentTabTag = tag;
        currentGiftType = giftTabs.get(tabIndex).getGiftType();
        updateDetailContainerVisibility();

        releaseComboController();

        // The clear-backpack button is shown only on the backpack tab (type 3).
        if (tabInfo.getGiftType() == 3) {
            binding.tvClearGift.setVisibility(View.VISIBLE);
        } else {
            binding.tvClearGift.setVisibility(View.GONE);
        }
    }

    private void noop() {
    }

    private boolean isNewGiftTab() {
        // True only on tab type 1 with a "gift_tab_new_" tag.
        return currentGiftType == 1 && currentTabTag.startsWith("gift_tab_new_");
    }

    private boolean isSingleUserDisabled() {
        return false;
    }


    /**
     * Measures the content at the exact screen width with an unspecified height to get its full
     * height before layout, places it that far below, and slides it up to 0.
     */
    private void animatePanelIn() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(getContext()), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.flGiftContent.measure(widthSpec, heightSpec);
        int targetHeight = binding.flGiftContent.getMeasuredHeight();
        binding.flGiftContent.setTranslationY(targetHeight);
        binding.flGiftContent.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(0)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (isNewGiftTab()) showNewGiftTabGuide();
                    }
                }).start();
    }

    /**
     * Shared open path for all show methods. If mic permission is now denied it closes instead.
     * Otherwise it applies the target user, resets the visible sections, reloads the mic users and
     * clears their selection, re-queries the balance, makes sure a tab is shown, and animates in.
     */
    private void showGiftPanelForTarget() {
        if (!MicSendUtils.isMicAllowed(roomModel.getMicTypeNumber())) {
            closeGiftPanel();
            return;
        }
        // singleUserMode is set here from selectedUser, before any send reads it.
        userContainer.setSelectedUser(selectedUser);
        singleUserMode = selectedUser != null;
        showComboPanel();
        hideCountPanel();
        binding.llGiftTabContainer.setVisibility(View.VISIBLE);
        binding.btnBack.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        if (isSingleUserDisabled() && selectedUser == null) {
            showMicListPlaceholders();
            binding.flGiftContainer.setClickable(false);
        } else {
            releaseMicSelection();
            binding.flGiftContainer.setClickable(true);
        }
        // The mic users are reloaded before reset so that the reset applies to the current list.
        userSelector.setMicUsers(roomModel, roomModel.getMicList());
        userSelector.reset();

        ServiceLocator.getService(IPayModule.class).queryGuGuPrice();
        // The first open fetches tabs asynchronously. Later opens keep a tab the caller selected,
        // else select the first. Every open slides in.
        if (giftTabs == null) {
            loadGiftTabs();
        } else {
            // A closed panel has an empty tag, because closeGiftPanel clears it.
            if (TextUtils.isEmpty(currentTabTag)) selectTab(0);
        }
        animatePanelIn();
    }

    /**
     * Logs an error when a controller already exists, then replaces it with a new one bound to
     * micListContainer, the parent fragment's view and userSelector.
     */
    private void showMicListPlaceholders() {
        //初始化麦上占位列表
        if (micSelectionController != null) {
            Logger.error(TAG, "showMicListPlaceholders mMicListSelectionController!=null");
        }
        micSelectionController = new MicListSelectionController(micListContainer, (ViewGroup) parentFragment.getView(), getActivity(), userSelector);
        micSelectionController.setPlaceholdersVisible(true);
        micSelectionController.show();
    }

    private void showNewGiftTabGuide() {
        // The flag defaults to true and setSelectedGift turns it off, so the guide stops appearing
        // after a gift is chosen.
        if (!DebugLogger.getBoolean("showNewGiftTabGuide", true)) return;
        // If a layout is pending, it waits for one layout pass so the tab container's window
        // position is valid; the listener removes itself so it runs only once.
        if (binding.tabContainer.isLayoutRequested()) {
            binding.tabContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.tabContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    positionGuideAnchor();
                }
            });
        } else {
            positionGuideAnchor();
        }
    }

    private void positionGuideAnchor() {
        // The guide needs the mic selection controller and is positioned at the tab container's y
        // coordinate in the window.
        if (micSelectionController != null) {
            int[] location = new int[2];
            binding.tabContainer.getLocationInWindow(location);
            micSelectionController.showGuide(location[1]);
        }
    }

    private void showCountPanel() {
        binding.flGiftCountContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses one picker dialog and hides the count row, user list and tabs while it is open; both
     * the picked-count callback and the dismiss callback bring them back through showComboPanel.
     */
    private void showCountPicker() {
        if (countPicker == null) countPicker = new CustomGiftCountDialog();
        countPicker.show(getContext(), new Consumer<Integer>() {
            @Override
            public void accept(Integer count) {
                onCustomCountChanged(count);
            }
        }, new Runnable() {
            @Override
            public void run() {
                showComboPanel();
            }
        });
        binding.flGiftCountContainer.setVisibility(View.GONE);
        binding.flGiftUserList.getRoot().setVisibility(View.GONE);
        binding.tabContainer.setVisibility(View.GONE);
        binding.flGiftContainer.setClickable(true);
    }

    private void openCallboardWebPage() {
        // Passes the magical box URL to the callboard web activity under the "callborad_webUrl"
        // key.
        String url = UrlConfig.getMagicalBoxUrl();
        Map<String, String> map = new HashMap<>();
        map.put("callborad_webUrl", url);
        AppRouter.navigate("/common/CallboradWebViewActivity", map);
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before the superclass teardown; the balance subscription and both
        // controllers are released after it.
        dismissPendingDialogs();
        super.onDestroy();
        if (balanceSubscription != null) {
            balanceSubscription.dispose();
        }
        releaseComboController();
        releaseMicSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftStateChangedEvent event) {
        // When the gift state is updated, the mic selection is refreshed and the banner is
        // rebuilt, except while the DIY detail fragment is shown, because that view hides the
        // banner.
        if (event.updated) {
            if (micSelectionController != null) micSelectionController.refresh();
            if (parentFragment.getChildFragmentManager().findFragmentByTag(GIFT_DETAIL_TAG) == null)
                refreshGiftBannerVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectAllUser(SelectAllUserGiftEvent selectAllUserGiftEvent) {
        userSelector.selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvents.DiyThemeChanged event) {
        // Replaces the selected gift with the event's copy only when both use the same DIY theme.
        if (selectedGift != null && selectedGift.diy != null && TextUtils.equals(event.gift.diy.theme.id, selectedGift.diy.theme.id)) {
            selectedGift = event.gift;
            if (parentFragment.getChildFragmentManager().findFragmentByTag(GIFT_DETAIL_TAG) == null)
                refreshGiftBannerVisibility();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvents.DiyLevelChanged event) {
        // Copies the new level only when the gift id, the theme and the current level all match
        // the selected gift.
        if (selectedGift != null && selectedGift.getGiftId() == event.gift.getGiftId() &&
                selectedGift.diy != null && event.gift.diy != null && selectedGift.diy.level.currentLevel == event.gift.diy.level.currentLevel && TextUtils.equals(event.gift.diy.theme.id, selectedGift.diy.theme.id)) {
            selectedGift.diy.level = event.gift.diy.level;
            if (parentFragment.getChildFragmentManager().findFragmentByTag(GIFT_DETAIL_TAG) == null)
                refreshGiftBannerVisibility();
        }
    }


}
