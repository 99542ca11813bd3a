/*
 * Shows one tab of a voice room's rankings, either a rank list (charm, contribution, guest) or a
 * paged list of the room's online users, chosen by the "type" argument. newInstance stores type,
 * subType and roomId, and onCreate reads them back. onCreateView binds the views and the refresh
 * listener, and onViewCreated initialises the presenter and calls autoRefresh, which leads to
 * loadRankList or refreshOnlineUsers. The presenter answers through onRankIndexLoaded or
 * onOnlineUsersLoaded, which fill the current user's row and install an adapter. Whether the gift
 * button shows depends on giftAvailable and on the mic check, and it is re-evaluated whenever the
 * room-mode LiveData emits.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.container.gift.MicSendUtils;
import com.telroren.pimenton.channel.core.event.gift.GiftPanelOpenEvent;
import com.telroren.pimenton.channel.core.event.room.DismissEvent;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.voiceadapter.VoiceRankInRoomUserAdapter;
import com.telroren.pimenton.channel.voiceadapter.VoiceRankListTotalAdapter;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;
import com.telroren.pimenton.oldlib.widget.EmptyView;
import com.telroren.pimenton.permissions.IAppPermissionService;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.resource.level.CharmLevelResources;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.wtp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BGVoiceRankListFragment extends BaseMvpFragment<RankListPresenter> implements RankListContract.IView {
    private View rootView;
    private RecyclerView recyclerView;
    private TextView tvName, tvLevel, tvNum, tvGoGift, tvDesc;
    private ImageView imgHead, imgLevel, ivNum, ivGuestGrade;
    private TextView tvGuestLv;
    private RelativeLayout rlGuestLevel;
    private TextView tvGuestName;
    private ImageView ivChargeLevel;
    private ImageView ivWealthLevel, ivNewWealthIcon;
    private ImageView ivCharmLevel;
    private View rlLabelUserCharm;
    private LinearLayout llLevel;
    private SmartRefreshLayout refreshLayout;
    private String type;
    private int subType;
    private VoiceRankListTotalAdapter totalAdapter;
    private VoiceRankInRoomUserAdapter inRoomAdapter;
    /**
     * Backing list of totalAdapter. onRankIndexLoaded rebuilds it on every rank load and pads it
     * to at least three entries.
     */
    private final List<RankIndexBean> rankIndexList = new ArrayList<>();
    private String roomId;
    private boolean giftAvailable;
    /**
     * Null until onPermissionResult delivers a value. While null, onRankItemClick asks
     * IAppPermissionService instead.
     */
    private Boolean rankPermission;
    private String selfUserId;
    private RankListListener rankListListener;
    /**
     * Online users collected across pages and shared with inRoomAdapter. Item clicks index into
     * this list, so it must stay in step with the adapter.
     */
    private final List<RoomRankUserVO> onlineUsers = new ArrayList<>();
    /**
     * User ids already in onlineUsers, used to skip duplicates when pages are appended.
     */
    private final Set<Long> onlineUserIds = new HashSet<>();
    /**
     * Last page number reported by onOnlineUsersLoaded. It is the base for the next load-more
     * request.
     */
    private int page = 1;
    /**
     * Tells onOnlineUsersLoaded whether the response should be appended (load-more) or should
     * replace the list (refresh).
     */
    private boolean loadingMore = false;
    private RelativeLayout rlRoomLogo;
    private View llCount, rlRankNum;
    private TextView tvCount, tvCountTip;
    /**
     * VIP flag of the current user, taken from the last rank response and read only when
     * onGiftClick reports a guest-tab click.
     */
    private int vipValue;
    private StrokeTextView tvCharmLevel;


    /**
     * Maps the tab type to the numeric "type" sent by loadRankList. For example "CONTRIBUTION"
     * gives 1, and "ONLINE" or any other unlisted value gives 0.
     */
    private int getRankType() {
        int rankType;
        switch (type) {
            case "CHARM":
                rankType = 2;
                break;
            case "CONTRIBUTION":
                rankType = 1;
                break;
            case "GUEST":
                rankType = 3;
                break;
            default:
                rankType = 0;
                break;
        }

        return rankType;
    }

    /**
     * The guest tab opens the gift panel with type 3 and every other tab uses 0. The click is
     * reported even when openGiftPanel returns early because the mic check fails. Guest clicks are
     * also reported under a second event that depends on vipValue being 1.
     */
    private void onGiftClick(View view) {
        if (type.equals("GUEST")) {
            openGiftPanel(3);
        } else {
            openGiftPanel(0);
        }
        ReportHelper.report(mContext, "click_my_giving_gift");
        if (type.equals("GUEST")) {
            if (1 == this.vipValue) {
                ReportHelper.report(mContext, "click_guibin_rank_rush");
            } else {
                ReportHelper.report(mContext, "click_guibin_rank_join");
            }
        }
    }

    /**
     * position indexes onlineUsers, which is the same list the adapter shows. The card opens with
     * the user's id and name, then DismissEvent is posted.
     */
    private void onOnlineUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomRankUserVO user = onlineUsers.get(position);
        final String userId = String.valueOf(user.user.userId);
        if (StringUtils.isEmpty(userId)) return;

        ServiceLocator.get(ILiveModuleService.class).showUserCard(getHostActivity(), userId, user.user.userName);
        EventBusUtils.post(new DismissEvent());
    }

    /**
     * A stealth entry that belongs to someone other than the current user only shows a dialog,
     * which its own button dismisses. On the charm tab, an entry with a roomId opens that room (or
     * shows a toast if the user is already in it), and an entry without one opens the person page
     * for its userId. Other tabs open a user card only when rank permission is granted.
     */
    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (rankIndexList.get(position).isListOfStealt() && !rankIndexList.get(position).getUserId().equals(String.valueOf(ServiceLocator.get(IUserModule.class).getUserId()))) {
            final Dialog dialog = DialogUtils.createDialog(mContext);
            dialog.findViewById(R.id.tv_check_specil).setOnClickListener(v -> dialog.dismiss());
            return;

        }
        if ("CHARM".equals(type)) {
            if (!StringUtils.isEmpty(rankIndexList.get(position).getRoomId())) {
                if (TextUtils.equals(ServiceLocator.get(ILiveModuleService.class).getRoomId(), rankIndexList.get(position).getRoomId())) {
                    ToastUtils.showShort("你已在当前房间内");
                    return;
                }
                AppRouter.openRoom(rankIndexList.get(position).getRoomId());
            } else {
                String uid = rankIndexList.get(position).getUserId();
                if (!StringUtils.isEmpty(uid)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", uid);
                    AppRouter.navigate("/mine//PersonPage", params);
                }
            }
            return;
        }

        // The cached callback value wins over the service's answer. The service is asked only
        // before onPermissionResult has run.
        boolean hasRankPermission = rankPermission != null ?
                rankPermission : ServiceLocator.get(IAppPermissionService.class).getRankPermission();
        if (!hasRankPermission) {
            return;
        }
        ServiceLocator.get(ILiveModuleService.class).showUserCard(getHostActivity(), rankIndexList.get(position).getUserId(),
                rankIndexList.get(position).getUserName());
        EventBusUtils.post(new DismissEvent());
    }

    /**
     * The emitted value is ignored. Any room-mode change just re-runs the gift button check.
     */
    private void onRoomLiveDataChanged(Integer n) {
        updateGiftButton();
    }

    /**
     * loadingMore is set before the request so that the callback appends instead of replacing. The
     * request asks for the page after the last one received, in pages of 20.
     */
    private void loadMoreOnlineUsers() {
        loadingMore = true;
        mPresenter.loadOnlineUsers(roomId, page + 1, 20);
    }

    /**
     * Arguments go into the Bundle so onCreate can read them back; onCreate depends on these three
     * keys.
     */
    public static BGVoiceRankListFragment newInstance(String type, int subType, String roomId) {
        final BGVoiceRankListFragment fragment = new BGVoiceRankListFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("subType", subType);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears loadingMore so the response replaces the list. It also resets the no-more-data state
     * that finishLoadMoreWithNoMoreData may have set, so load-more works again after a refresh.
     * Always requests page 1.
     */
    private void refreshOnlineUsers() {
        loadingMore = false;
        refreshLayout.setNoMoreData(false);
        mPresenter.loadOnlineUsers(roomId, 1, 20);
    }

    /**
     * Does nothing when the current mic type is not allowed. Otherwise it dismisses the dialog,
     * then opens the gift panel with the given panel type and the source "rank". The parameter
     * hides the field of the same name.
     */
    private void openGiftPanel(int type) {
        final ILiveModuleService liveModule = ServiceLocator.get(ILiveModuleService.class);
        if (!MicSendUtils.isMicAllowed(liveModule.getMicTypeNumber())) {
            return;
        }
        EventBusUtils.post(new DismissEvent());
        EventBusUtils.post(new GiftPanelOpenEvent(0, type, "rank"));
    }

    /**
     * Runs from onCreateView, after onCreate has set type, so the tab checks here see the final
     * value. The current-user row ll_self is hidden only on the online tab.
     */
    private void bindView(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.rl_list);
        tvNum = view.findViewById(R.id.tv_num);
        ivNum = view.findViewById(R.id.iv_num);
        imgHead = view.findViewById(R.id.img_head);
        tvName = view.findViewById(R.id.tv_name);
        tvLevel = view.findViewById(R.id.tv_level);
        imgLevel = view.findViewById(R.id.img_level);
        ivChargeLevel = view.findViewById(R.id.iv_charge_level);
        ivWealthLevel = view.findViewById(R.id.iv_wealth_level);
        ivCharmLevel = view.findViewById(R.id.iv_charm_level);
        tvCharmLevel = view.findViewById(R.id.tv_charm_level);
        rlLabelUserCharm = view.findViewById(R.id.rl_label_user_charm);
        ivNewWealthIcon = view.findViewById(R.id.ivNewWealthIcon);
        tvGoGift = view.findViewById(R.id.tv_gogift);
        tvDesc = view.findViewById(R.id.tv_desc);
        llLevel = view.findViewById(R.id.ll_level);
        rlGuestLevel = view.findViewById(R.id.rl_guest_level);
        ivGuestGrade = view.findViewById(R.id.iv_guest_grade);
        tvGuestLv = view.findViewById(R.id.tv_guest_lv);
        tvGuestName = view.findViewById(R.id.tv_guest_name);
        rlRoomLogo = view.findViewById(R.id.rlRoomLogo);
        rlRankNum = view.findViewById(R.id.rl_rank_num);
        llCount = view.findViewById(R.id.ll_count);
        tvCount = view.findViewById(R.id.tv_count);
        tvCountTip = view.findViewById(R.id.tv_count_tip);
        tvGoGift.setOnClickListener(this::onGiftClick);
        // The online tab reloads users from page 1, and other tabs reload the rank list. The
        // second callback always goes to loadMoreOnlineUsers.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if ("ONLINE".equals(type)) {
                    refreshOnlineUsers();
                } else {
                    loadRankList();
                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreOnlineUsers();
            }
        });
        if ("ONLINE".equals(type)) {
            view.findViewById(R.id.ll_self).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_self).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the flag and refreshes the button at once, so callers never need a separate update.
     */
    private void setGiftAvailable(boolean available) {
        giftAvailable = available;
        updateGiftButton();
    }

    /**
     * The button is visible only when giftAvailable is set and the live module's mic type passes
     * MicSendUtils.isMicAllowed. Both are checked on every call.
     */
    private void updateGiftButton() {
        boolean micAllowed = MicSendUtils.isMicAllowed(ServiceLocator.get(ILiveModuleService.class).getMicTypeNumber());
        tvGoGift.setVisibility(giftAvailable && micAllowed ? View.VISIBLE : View.GONE);
    }

    /**
     * Only ends the refresh animation; the list and the current user's row keep their previous
     * contents.
     */
    @Override
    public void onLoadFailed() {
        refreshLayout.finishRefresh();
    }

    @Override
    public RankListPresenter createPresenter() {
        return new RankListPresenter(this);
    }

    /**
     * Same handling as onLoadFailed: stops the refresh spinner and leaves the data untouched.
     */
    @Override
    public void onLoadError() {
        refreshLayout.finishRefresh();
    }

    /**
     * Sends the numeric rank type and the roomId. subType is left out for the guest tab.
     */
    public void loadRankList() {
        final Map<String, Object> param = new HashMap<>();
        param.put("type", getRankType());
        param.put("roomId", roomId);
        if (!type.equals("GUEST")) {
            param.put("subType", subType);
        }
        mPresenter.requestRankList(param);
    }

    public void setRankListListener(RankListListener rankListListener) {
        this.rankListListener = rankListListener;
    }

    /**
     * Requires arguments from newInstance, because getArguments is dereferenced without a check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.type = getArguments().getString("type");
        this.subType = getArguments().getInt("subType");
        this.roomId = getArguments().getString("roomId");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wl_fragment_voice_rank_online_list, container, false);
        bindView(rootView);
        return rootView;
    }

    /**
     * The observer is bound to the view lifecycle, so it stops when the view is destroyed.
     * presenter.init runs before autoRefresh, which fires onRefresh and starts the first load.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ServiceLocator.get(ILiveModuleService.class).getRoomViewModel(getHostActivity()).getRoomModeLiveData().observe(getViewLifecycleOwner(), this::onRoomLiveDataChanged);

        RecyclerViewUtils.setupList(mContext, recyclerView);
        mPresenter.init();
        selfUserId = String.valueOf(ServiceLocator.get(IUserModule.class).getUserId());
        refreshLayout.autoRefresh();
        // Load-more is enabled only for the online tab, because onLoadMore always pages online
        // users.
        if ("ONLINE".equals(type)) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRankIndexLoaded(VoiceRoomRankIndexResponse response) {
        // The spinner stops before the null check, so a null response still ends the refresh.
        refreshLayout.finishRefresh();
        if (response == null) return;
        rankIndexList.clear();
        // Pad with empty entries so the list always holds at least three items
        if (ListUtils.isEmpty(response.getList())) {
            rankIndexList.add(new RankIndexBean());
            rankIndexList.add(new RankIndexBean());
            rankIndexList.add(new RankIndexBean());
        } else if (response.getList().size() == 1) {
            rankIndexList.addAll(response.getList());
            rankIndexList.add(new RankIndexBean());
            rankIndexList.add(new RankIndexBean());
        } else if (response.getList().size() == 2) {
            rankIndexList.addAll(response.getList());
            rankIndexList.add(new RankIndexBean());
        } else {
            rankIndexList.addAll(response.getList());
        }
        // Assumes getSelf is non-null; it is read for every tab.
        vipValue = response.getSelf().getIsVipValue();
        // On the guest tab, gift is always available and the name and level views keep their
        // existing state.
        if (type.equals("GUEST")) {
            setGiftAvailable(true);
        } else {
            tvDesc.setVisibility(View.GONE);
            llLevel.setVisibility(View.GONE);
            tvName.setText(response.getSelf().getUserName());
            rlRoomLogo.setVisibility(View.GONE);
            tvGoGift.setText("去送礼");
            // A desc of "-" means the user has no rank. That case shows the no-ranking text and
            // enables gifting. Any other desc hides the gift button and shows a count row.
            if (!TextUtils.equals(response.getSelf().getDesc(), "-")) {
                setGiftAvailable(false);
                llCount.setVisibility(View.VISIBLE);
                String uid = String.valueOf(ServiceLocator.get(IUserModule.class).getUserId());
                // Searches the unpadded response list, so padding beans never match the current
                // user.
                int position = -1;
                List<RankIndexBean> list = response.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getUserId(), uid)) {
                        position = i;
                        break;
                    }
                }
                VoiceRoomRankIndexResponse.SelfBean self = response.getSelf();
                // If the user is first, or the list is empty, the row shows the user's own count.
                // Counts above 10000 show NumberUtils.divide(n, 10000) followed by "w"; exactly
                // 10000 stays "10000" because the test is strict.
                if (position == 0 || list.isEmpty()) {
                    long n = self.getCount();
                    tvCountTip.setText("");
                    tvCount.setText((n > 10000) ? NumberUtils.divide(n, 10000) + "w" : n + "");
                } else {
                    // If the user is not in the list, the row shows the gap to the last entry,
                    // labelled with place list.size(). For example, with 10 entries where the last
                    // has 500 and self has 320, it shows "180" for place 10.
                    if (position == -1) {
                        tvCountTip.setText(String.format("距离第%d名还差", list.size()));
                        long exCount = list.get(list.size() - 1).getCount();
                        tvCount.setText((exCount - self.getCount()) > 10000 ? NumberUtils.divide((exCount - self.getCount()), 10000) + "w" : (exCount - self.getCount()) + "");
                    } else {
                        tvCountTip.setText("距离上一名还差");
                        long exCount = list.get(position - 1).getCount();
                        tvCount.setText((exCount - self.getCount()) > 10000 ? NumberUtils.divide((exCount - self.getCount()), 10000) + "w" : (exCount - self.getCount()) + "");
                    }

                }
            } else {
                tvName.setText("暂无排名");
                setGiftAvailable(true);
                llCount.setVisibility(View.GONE);
            }
        }
        // Ranks "1" to "3" show medal images and any other desc is shown as text. This runs for
        // every tab, the guest tab included.
        if ("1".equals(response.getSelf().getDesc())) {
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.wl_icon_rank_num1);
        } else if ("2".equals(response.getSelf().getDesc())) {
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.wl_icon_rank_num2);
        } else if ("3".equals(response.getSelf().getDesc())) {
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.wl_icon_rank_num3);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            ivNum.setVisibility(View.GONE);
            tvNum.setText(response.getSelf().getDesc());
        }
        ImageLoader.load(mContext, response.getSelf().getIcon(), imgHead);
        // A new adapter is built on every rank load and replaces whatever adapter the RecyclerView
        // held.
        totalAdapter = new VoiceRankListTotalAdapter(rankIndexList, type);
        totalAdapter.setOnItemChildClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));
        recyclerView.setAdapter(totalAdapter);
    }

    @Override
    public void onOnlineUsersLoaded(int page, VoiceRoomOnlineUserResponse response) {
        // page is taken from the callback, so it only advances once a page has arrived.
        // loadMoreOnlineUsers asks for page + 1 and relies on this. A load-more with a missing
        // or empty page takes a different finishing call than one with users.
        this.page = page;
        if (loadingMore) {
            if (response == null || response.getOnlineUsers() == null || response.getOnlineUsers().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
        }
        // A null response has already ended the spinner above and changes nothing else.
        if (response == null) return;
        // A refresh starts from empty collections. A load-more keeps them, so only unseen ids are
        // appended. For example, a user who moved from page 1 to page 2 between requests is listed
        // once, at the first position seen.
        if (!loadingMore) {
            onlineUsers.clear();
            onlineUserIds.clear();
        }
        for (RoomRankUserVO user : response.getOnlineUsers() != null ? response.getOnlineUsers() : new ArrayList<RoomRankUserVO>()) {
            if (!onlineUserIds.contains(user.user.userId)) {
                onlineUserIds.add(user.user.userId);
                onlineUsers.add(user);
            }
        }

        // The current user's row is filled from every response that carries self, but its gap text
        // is recomputed only on a refresh.
        RoomRankUserVO selfUser = response.getSelf();
        if (selfUser != null) {
            rlRankNum.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            llLevel.setVisibility(View.GONE);
            tvName.setText(selfUser.user.userName);
            rlRoomLogo.setVisibility(View.GONE);
            setGiftAvailable(false);
            llCount.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, selfUser.user.avatarUrl, imgHead);
            Glide.with(mContext).load(selfUser.level.smallIcon).apply(ImageLoader.getIconOptions()).into(ivNewWealthIcon);
            // The charm badge shows only for a positive charmId, with the text stroke colour taken
            // from CharmLevelResources for that id.
            if (selfUser.level.charmId > 0) {
                rlLabelUserCharm.setVisibility(View.VISIBLE);
                ivCharmLevel.setImageResource(CharmLevelResources.getCharmIcon(selfUser.level.charmId));
                tvCharmLevel.setText(String.valueOf(selfUser.level.charmSubInParentId));
                tvCharmLevel.setStroke(4, Color.parseColor(CharmLevelResources.getCharmColor(selfUser.level.charmId)));
            } else {
                rlLabelUserCharm.setVisibility(View.GONE);
            }
            Glide.with(mContext).load(selfUser.level.charmSmallIcon).apply(ImageLoader.getCharmOptions()).into(ivCharmLevel);
            // ivChargeLevel is null when the inflated layout has no view with id iv_charge_level.
            // The icon shows only when both rechargeId and its icon URL are set.
            if (ivChargeLevel != null) {
                if (selfUser.level.rechargeId > 0 && !StringUtils.isEmpty(selfUser.level.rechargeSmallIcon)) {
                    ivChargeLevel.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(getContext(), selfUser.level.rechargeSmallIcon, ivChargeLevel);
                } else {
                    ivChargeLevel.setVisibility(View.GONE);
                }
            }
            // Uses only the list from this response (page 1 on a refresh), with the same first,
            // absent and position rules as the rank tab, but based on contribute. The user id
            // string is compared with each userId converted to a string.
            if (!loadingMore) {
                String uid = ServiceLocator.get(IUserModule.class).getUserId();
                int position = -1;
                List<RoomRankUserVO> list = response.getOnlineUsers() != null ? response.getOnlineUsers() : new ArrayList<RoomRankUserVO>();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(String.valueOf(list.get(i).user.userId), uid)) {
                        position = i;
                        break;
                    }
                }
                if (position == 0 || list.isEmpty()) {
                    tvCountTip.setText("");
                    long n = selfUser.contribute;
                    tvCount.setText((n > 10000) ? NumberUtils.divide(n, 10000) + "w" : n + "");
                } else {
                    if (position == -1) {
                        tvCountTip.setText(String.format("距离第%d名还差", list.size()));
                        long exCount = list.get(list.size() - 1).contribute;
                        tvCount.setText((exCount - selfUser.contribute) > 10000 ? NumberUtils.divide((exCount - selfUser.contribute), 10000) + "w" : (exCount - selfUser.contribute) + "");
                    } else {
                        tvCountTip.setText("距离上一名还差");
                        long exCount = list.get(position - 1).contribute;
                        tvCount.setText((exCount - selfUser.contribute) > 10000 ? NumberUtils.divide((exCount - selfUser.contribute), 10000) + "w" : (exCount - selfUser.contribute) + "");
                    }

                }
            }
        }

        // The adapter is created once over onlineUsers, and later responses pass the same list to
        // setNewData. The mic option shows only when the user holds ROOM_MIC_USER_UP and the room
        // reports it is live.
        if (inRoomAdapter == null) {
            ILiveModuleService service = ServiceLocator.get(ILiveModuleService.class);
            boolean showMic = false;
            if (service.hasPermission(Constants.Permission.ROOM_MIC_USER_UP)) {
                showMic = service.isLiving();
            }
            inRoomAdapter = new VoiceRankInRoomUserAdapter(requireActivity(), onlineUsers, showMic);
            inRoomAdapter.setEmptyView(new EmptyView(mContext, "暂无数据～"));
            inRoomAdapter.setOnItemChildClickListener((adapter, view, position) -> onOnlineUserItemClick(adapter, view, position));
            recyclerView.setAdapter(inRoomAdapter);
        } else {
            inRoomAdapter.setNewData(onlineUsers);
        }

        // The listener receives the online size from every non-null page response, including
        // load-more pages.
        if (rankListListener != null) {
            rankListListener.onOnlineSize(response.getOnlineSize());
        }

    }


    @Override
    public void onPermissionResult(boolean hasPermission) {
        rankPermission = hasPermission;
    }


}
