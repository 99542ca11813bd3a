/*
 * Shows a room's emoji panel: a horizontal indicator strip, a pager with one emoji view per tab,
 * and a tab layout tied to that pager. Tab data comes from the room API on initData, and again on
 * a tap of the refresh button or the empty-state tip. A successful result replaces tabItems and
 * rebuilds both adapters; otherwise an empty or error state is shown. tabsLoading and
 * showLoadingTask drive a delayed loading indicator: onShow schedules it only while a fetch is
 * pending and no tabs exist yet, and hideLoading cancels it when a result arrives or on onHide.
 * Tab selection sets each item's selected flag, which the indicator reads when it rebinds.
 */
package com.telroren.pimenton.channel.container.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBinding;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.response.EmotionTabBean;
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils;
import com.telroren.pimenton.oldlib.widget.CommonLinearLayoutManager;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji标签视图容器
 */
public class RoomEmoTabViewContainer extends BaseContainer<RoomEmoTabViewModel, WlContainerRoomEmotionTabBinding> {
    /**
     * Used as the log tag when a tab response is logged.
     */
    private static final String TAG = "RoomEmojiTabViewContainer";

    /**
     * Passed through the page adapter to every RoomEmoTabView it builds.
     */
    private final String roomId;

    private String reportTag;

    /**
     * Not called here; each page view receives it through EmoPageAdapter.
     */
    private final EmoActionCallback clickCallback;

    /**
     * Null until the first successful load. The tab listener checks for null, so tab events before
     * then change nothing.
     */
    private EmoIndicatorAdapter indicatorAdapter;

    private EmoPageAdapter pageAdapter;
    /**
     * Refilled by applyTabs. It holds the same item objects as the indicator adapter's list, so
     * setSelected on an item here shows up when the indicator rebinds that position.
     */
    private final List<EmotionTabBean.EmotionTabItemBean> tabItems = new ArrayList<>();
    /**
     * A single Runnable instance, so removeCallbacks in hideLoading can cancel the exact task that
     * scheduleShowLoading posted.
     */
    private final Runnable showLoadingTask = this::showLoading;

    /**
     * True from the start of a request until onNext or onError runs.
     */
    private boolean tabsLoading;

    public RoomEmoTabViewContainer(View mRoot, LifecycleOwner lifecycleOwner, String roomId, String reportTag, EmoActionCallback callback) {
        super(mRoot, lifecycleOwner);
        this.roomId = roomId;
        this.reportTag = reportTag;
        this.clickCallback = callback;
    }

    /**
     * Built when none is held. applyTabs clears the field first, so each load gets an adapter
     * over the list it passes.
     */
    @NonNull
    private EmoIndicatorAdapter getIndicatorAdapter(List<EmotionTabBean.EmotionTabItemBean> emotionTabItemBeans) {
        if (indicatorAdapter == null) {
            indicatorAdapter = new EmoIndicatorAdapter(getContext(), emotionTabItemBeans, this::onIndicatorClick);
        }

        return indicatorAdapter;
    }

    /**
     * Built when none is held. applyTabs clears the field first, so each load gets an adapter
     * over the list it passes.
     */
    @NonNull
    private EmoPageAdapter getPageAdapter(List<EmotionTabBean.EmotionTabItemBean> emotionTabItemBeans) {
        if (pageAdapter == null) {
            pageAdapter = new EmoPageAdapter(getViewLifecycleOwner(), roomId, reportTag, emotionTabItemBeans, clickCallback);
        }

        return pageAdapter;
    }

    public void hideEmoTabView() {
        binding.layoutEmoTab.setVisibility(View.GONE);
        binding.layoutEmoTab.setSelected(false);
    }

    private void hideEmptyView() {
        binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
    }

    private void hideLoading() {
        // The pending delayed show is removed first, so a result arriving within the delay stops
        // the indicator from ever appearing.
        BaseApp.mainHandler.removeCallbacks(showLoadingTask);
        binding.loadingView.setVisibility(View.GONE);
    }

    public boolean isEmoTabVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both return false.
        return binding.layoutEmoTab.getVisibility() == View.VISIBLE;
    }

    @Override
    protected int getContainerId() {
        return R.id.room_emo_tab_container;
    }

    public void showEmoTabView() {
        binding.layoutEmoTab.setVisibility(View.VISIBLE);
        // Raises the layout above its siblings in the same parent, so it draws over them.
        binding.layoutEmoTab.bringToFront();
        binding.layoutEmoTab.setSelected(true);
    }

    @Override
    protected RoomEmoTabViewModel createViewModel(Context context) {
        // Fetched from the view model store owner, so containers that use the same owner get the
        // same RoomEmoTabViewModel instance.
        return new ViewModelProvider(getViewModelStoreOwner()).get(RoomEmoTabViewModel.class);
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        initTabLayout();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.emptyLayout.btnRefresh.setOnClickListener(this::onRefreshClick);
        binding.emptyLayout.tvEmptyTip.setOnClickListener(this::onErrorTextClick);
    }

    private void initTabLayout() {
        // The pager keeps one page on each side of the current one. Pages further away are removed
        // through destroyItem and built again by instantiateItem.
        binding.vpEmotion.setOffscreenPageLimit(1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (indicatorAdapter != null) {
                    int pos = tab.getPosition();
                    // Positions beyond tabItems skip the flag change, but the indicator item at
                    // that position is still notified.
                    if (pos < tabItems.size()) {
                        // The copy is shallow, so the item changed here is the same object the
                        // indicator adapter binds from.
                        new ArrayList<>(tabItems).get(pos).setSelected(true);
                    }

                    // Rebinds only this one indicator item, which picks up the new flag.
                    indicatorAdapter.notifyItemChanged(tab.getPosition());
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (indicatorAdapter != null) {
                    int pos = tab.getPosition();
                    if (pos < tabItems.size()) {
                        new ArrayList<>(tabItems).get(pos).setSelected(true);
                    }

                    indicatorAdapter.notifyItemChanged(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (indicatorAdapter != null) {
                    int pos = tab.getPosition();
                    if (pos < tabItems.size()) {
                        // Clears the flag so the old tab's selected background turns INVISIBLE on
                        // rebind.
                        new ArrayList<>(tabItems).get(pos).setSelected(false);
                    }

                    indicatorAdapter.notifyItemChanged(tab.getPosition());
                }
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Loading is scheduled only when the panel is shown, not when a request starts.
        scheduleShowLoading();
    }

    private boolean isViewAttached() {
        // The root counts as attached while it has a parent. onNext uses this to drop results that
        // arrive after the root was detached.
        return rootView.getParent() != null;
    }

    private void onIndicatorClick(View view, int i) {
        // The tab layout is linked to this pager by setupWithViewPager, so changing the page also
        // fires the tab selection callbacks that update the indicator flags.
        binding.vpEmotion.setCurrentItem(i);
    }

    private void onRefreshClick(View view) {
        loadEmojiTabs();
    }

    private void onErrorTextClick(View view) {
        loadEmojiTabs();
    }

    @Override
    protected void initData() {
        loadEmojiTabs();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Cancels a pending delayed show as well as hiding an indicator already on screen.
        hideLoading();
    }

    private void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    private void loadEmojiTabs() {
        // Set before the request, so an onShow during the fetch can schedule the loading
        // indicator.
        tabsLoading = true;
        RoomApiClient.getInstance().getEmoticonTabs()
                .compose(RxUtils.ioToMain())
                .subscribe(new BaseSubscriber<List<EmotionTabBean.EmotionTabItemBean>>() {

                    @Override
                    public void onNext(List<EmotionTabBean.EmotionTabItemBean> emojiTabBeans) {
                        hideLoading();
                        tabsLoading = false;
                        hideEmptyView();
                        // A detached root or a null list shows the no-data state. A non-null empty
                        // list goes on to applyTabs and leaves zero pages with no empty state.
                        if (!isViewAttached() || emojiTabBeans == null) {
                            showEmptyState(false);
                            return;
                        }

                        Logger.info(TAG, emojiTabBeans + "");
                        applyTabs(emojiTabBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        tabsLoading = false;
                        // Any failure shows the server-error text; the refresh button and the tip
                        // both call loadEmojiTabs again.
                        showEmptyState(true);
                    }
                });
    }

    private void showEmptyState(boolean error) {
        binding.emptyLayout.emptyRoot.setVisibility(View.VISIBLE);
        // true selects the server-error text, false the no-data text; emptyRoot is made visible in
        // both cases.
        if (error) {
            binding.emptyLayout.tvEmptyTip.setText("服务器发生异常啦~");
            return;
        }

        binding.emptyLayout.tvEmptyTip.setText("暂无数据~");
    }

    // 尚无标签数据时，延迟显示加载中
    private void scheduleShowLoading() {
        // Example: onShow runs during a fetch with no tabs yet, so the task is posted 1000 ms
        // ahead. If onNext arrives 300 ms later, hideLoading removes the task and the indicator
        // never shows. Once tabs exist, a reload does not schedule it.
        if (tabsLoading && CollectionUtils.isEmpty(tabItems)) {
            BaseApp.mainHandler.postDelayed(showLoadingTask, 1000);
        }
    }

    private void applyTabs(List<EmotionTabBean.EmotionTabItemBean> emotionTabItemBeans) {
        // Clearing and refilling keeps the same final list instance that the tab listener reads.
        tabItems.clear();
        tabItems.addAll(emotionTabItemBeans);
        LinearLayoutManager layoutManager = new CommonLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setLayoutManager(layoutManager);
        // Both fields are cleared so the getters build new adapters over this response; otherwise
        // the old adapters and their old lists would be kept.
        indicatorAdapter = null;
        pageAdapter = null;
        binding.rvIndicator.setAdapter(getIndicatorAdapter(emotionTabItemBeans));
        binding.vpEmotion.setAdapter(getPageAdapter(emotionTabItemBeans));
        // Runs after the pager adapter is set, so the tab layout builds one tab per page from the
        // new adapter's count.
        binding.tabLayout.setupWithViewPager(binding.vpEmotion);
    }

    public interface EmoActionCallback {
        void onEmoTabAction();
    }

    /**
     * Builds a new RoomEmoTabView for each page from its tab's type. The list passed in is kept as
     * the same reference, not copied.
     */
    public static class EmoPageAdapter extends PagerAdapter {
        private final LifecycleOwner lifecycleOwner;
        private final String roomId;
        private final String reportTag;
        private final EmoActionCallback clickCallback;
        private final List<EmotionTabBean.EmotionTabItemBean> tabs;

        public EmoPageAdapter(LifecycleOwner lifecycleOwner, String roomId, String reportTag, List<EmotionTabBean.EmotionTabItemBean> emotionTabItemBeans, EmoActionCallback clickCallback) {
            this.lifecycleOwner = lifecycleOwner;
            this.roomId = roomId;
            this.reportTag = reportTag;
            this.clickCallback = clickCallback;
            this.tabs = emotionTabItemBeans;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed views are dropped; instantiateItem always builds a new one.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int pos) {
            EmotionTabBean.EmotionTabItemBean tabItemBean = tabs.get(pos);
            RoomEmoTabView emoTabView = new RoomEmoTabView(container.getContext(), lifecycleOwner, roomId, reportTag, tabItemBean.getType(), clickCallback);
            UIUtils.removeFromParent(emoTabView);
            container.addView(emoTabView);
            // The page view itself is the key object, which isViewFromObject compares by identity.
            return emoTabView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    /**
     * Copies the incoming items into its own list, but the items are the same objects as in
     * tabItems, so their selected flags are shared.
     */
    public static class EmoIndicatorAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
        private final List<EmotionTabBean.EmotionTabItemBean> tabs = new ArrayList<>();
        private final Context context;
        private final ItemClickListener itemClickListener;

        public EmoIndicatorAdapter(Context context, List<EmotionTabBean.EmotionTabItemBean> tabs, ItemClickListener onItemClickListener) {
            this.tabs.addAll(tabs);
            this.context = context;
            this.itemClickListener = onItemClickListener;
        }

        private void dispatchItemClick(int position, View view) {
            itemClickListener.onItemClick(view, position);
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            EmotionTabBean.EmotionTabItemBean tabItemBean = tabs.get(position);
            ImageLoader.load(context, tabItemBean.getIcon(), holder.iconView);

            if (tabItemBean.isSelected()) {
                holder.selectedBg.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the item's layout size the same whether or not
                // it is selected.
                holder.selectedBg.setVisibility(View.INVISIBLE);
            }

            if (itemClickListener != null) {
                // The position is captured at bind time; a notifyItemChanged rebind replaces the
                // listener with one for the current position.
                holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
            }
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.wl_emoji_tab_item, parent, false);
            return new EmojiViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }


    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView selectedBg;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_emoji_tab);
            selectedBg = itemView.findViewById(R.id.img_emoji_selected_bg);
        }
    }
}
