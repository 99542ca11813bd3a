/*
 * Builds a home tab screen: a header with the app name, search and an optional rank button, a
 * two-slide promo banner and a six-card entry grid, all above a tab strip whose pages are
 * classification lists. refresh asks the activity-shared HomeViewModel for tab data and picks an
 * empty, data or error state; flushToData fills the pager adapter once, styles the custom tab
 * views and marks the pages loaded. Room types load separately and are looked up by display name
 * when the couple card is tapped. Entry-grid motion (a one-time staggered reveal plus looping GIF
 * icons) is started and stopped by the app bar offset listener, onResume, onPause and
 * onDestroyView. Three flags hold that state: whether the grid is on screen, whether motion is
 * running, and whether the reveal has already played.
 */
package com.telroren.pimenton.home.tab.live

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.gjwh.voice.listframe.GJListStyle
import com.gjwh.voice.listframe.page.GJPageFragment
import com.gjwh.voice.listframe.page.GJPageFragmentAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.telroren.listframe.FeatureConfig
import com.telroren.listframe.RefreshListener
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.FragmentLiveListBinding
import com.telroren.pimenton.home.tab.home.HomeViewModel
import com.telroren.pimenton.oldbean.FriendRoomType
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.report.ReportBuilder
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.ui.click.ClickUtils
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.url.WebUrls
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Paged fragment whose pages come from LivePageAdapter and whose data comes from HomeViewModel,
 * with the tab strip and pager taken from this layout by id.
 */
class LiveListFragment
    : GJPageFragment<HomeViewModel, FragmentLiveListBinding, LiveListFragment.LivePageAdapter>() {

    companion object {
        const val TAG = "LiveListFragment"
    }

    // True while any part of the room-type grid is above the collapsed edge of the app bar; only
    // changes of this value trigger start or stop.
    private var isHomeEntryGridVisible = true
    // Set only once startHomeEntryAnimations has started the GIFs, and cleared by
    // stopHomeEntryGifPlayback, so a second start call does nothing.
    private var isHomeEntryMotionRunning = false
    // Lives on the fragment rather than the view, so the reveal plays at most once per fragment
    // instance, even if the view is recreated.
    private var hasPlayedHomeEntryReveal = false
    // Stays empty until the loadRoomTypes callback runs; until then openRoomType finds nothing and
    // shows a toast.
    private var roomTypes: List<FriendRoomType> = emptyList()

    // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
    // collapses. For example, a grid bottom of 600 with offset -500 leaves 100 visible pixels,
    // while offset -650 gives -50, which counts as hidden.
    private val homeAppBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (binding().llRoomType.height == 0) return@OnOffsetChangedListener
        val gridVisibleAmount = binding().llRoomType.bottom + verticalOffset
        val isGridVisible = gridVisibleAmount > 0
        // Offsets arrive on every scroll frame, so acting only on a change stops the animations
        // from being restarted over and over.
        if (isGridVisible == isHomeEntryGridVisible) return@OnOffsetChangedListener
        isHomeEntryGridVisible = isGridVisible
        if (isGridVisible) {
            startHomeEntryAnimations()
        } else {
            stopHomeEntryAnimations()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_live_list
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        // The top inset clears the status bar and the bottom inset clears the home tab bar, so the
        // content is drawn between them.
        contentView.setPadding(0, BarUtils.getStatusBarHeight(), 0, AppContextHolder.getContext()
            .resources.getDimensionPixelOffset(R.dimen.home_tab_height))

        binding().tvAppName.text = requireContext().applicationInfo.loadLabel(requireContext().packageManager)
        binding().ivSearch.setOnClickListener {
            ReportBuilder.getInstance().report("friendPage/topSearch")
            AppRouter.navigate("/main/SearchIndexActivity")
        }
        // The rank button shows only when the dynamic config key is true, and it stays hidden when
        // the key is missing.
        val showRank = ServiceLocator.getService(IDynamicConfigService::class.java).getConfigBoolean("rankListVisible", false)
        if (showRank) {
            binding().ivRank.visibility = View.VISIBLE
        } else {
            binding().ivRank.visibility = View.GONE
        }
        binding().ivRank.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            openRankPage()
        }
        setupTopBanner()
        setupRoomTypeGrid()
        // The field outlives the view, so each new view starts with the grid assumed visible
        // before the listener begins comparing against it.
        isHomeEntryGridVisible = true
        binding().appBar.addOnOffsetChangedListener(homeAppBarOffsetListener)

        // Keeps the returned list for the name lookups in openRoomType.
        viewModel()
            .loadRoomTypes { list ->
                roomTypes = list
            }

        tabLayout()
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The selected tab gets the bold style. The report key keeps literal
                        // braces around the tag name: a tag "Music" gives
                        // click_chathome_firstclassify_{Music}.
                        updateTabUi(it.customView, isTab = true)
                        if (pageAdapter() != null) {
                            val view = pageAdapter()?.getItemData(it.position)
                            ReportBuilder.getInstance().report("click_chathome_firstclassify_{${view?.tagName}}")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabUi(it.customView, isTab = false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // no-op
                }

            })
    }

    override fun createAdapter(): LivePageAdapter {
        return LivePageAdapter(childFragmentManager)
    }

    override fun createViewModel(): HomeViewModel {
        // Scoped to the hosting activity, so the instance outlives this fragment's view and is
        // shared with anything else that gets HomeViewModel from the same activity.
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun buildFragmentConfig(bundle: Bundle?): FeatureConfig.Builder? {
        val pageConfig = pageConfigBuilder()
            .setStyle(GJListStyle())
            .build()
        return FeatureConfig.Builder().setPageConfig(pageConfig)
    }

    override fun flushToData(list: MutableList<Any?>?, mode: RefreshListener.RefreshMode?) {
        // Elvis binds tighter than >, so a null adapter counts as 0 and takes the fill branch.
        // Once the adapter has pages, later flushes are only logged, so a refresh never replaces
        // the existing tabs.
        if (pageAdapter()?.count ?: 0 > 0) {
            Logger.log(TAG, "flushToData adapter size is not empty")
        } else {
            // Order matters here: first the data list, then the custom tab views for those
            // positions, then the loaded signal.
            pageAdapter()?.setDataList(list as MutableList<QuickEnterTabParams>)
            initTabView(list as MutableList<QuickEnterTabParams>)
            onPagesLoaded()
        }
    }

    override fun refresh(mode: RefreshListener.RefreshMode?) {
        // An empty success shows the empty view and a non-empty one shows the data. A failure
        // shows the error view, and the refresh mode is passed through in every case.
        viewModel()
            .loadTabs({ list ->
                if (list.isEmpty()) {
                    showEmpty(AppContextHolder.getApplication().getString(R.string.list_empty_view_default_tip), mode)
                } else {
                    showData(list, mode)
                }
            }, {
                showError(AppContextHolder.getApplication().getString(R.string.list_error_view_default_tip), mode)
            })
    }

    override fun createTabLayout(contentView: View): TabLayout {
        return contentView.findViewById(R.id.tabLayout)
    }

    override fun createViewPager(contentView: View): ViewPager {
        return contentView.findViewById(R.id.viewPager)
    }


    // bePhone is 1 when the user has a phone number and 0 when it is null or empty. For example,
    // an empty phone gives ...?token=<token>&bePhone=0&from=2.
    private fun buildMyRoomVerifyUrl(): String {
        val userModule = ServiceLocator.getService(IUserModule::class.java)
        val token = userModule.token
        val phone = userModule.userPhone
        val phoneFlag = if (phone.isNullOrEmpty()) 0 else 1
        return "${WebUrls.getApplyChatRoomUrl()}?token=$token&bePhone=$phoneFlag&from=2"
    }

    // Converts dp to pixels using the screen density. For example, at density 3.0, 10f becomes 30
    // px.
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    // On API 26 and higher this asks ValueAnimator directly. Below that it reads the global
    // animator duration scale, defaulting to 1, and treats 0 as animations off.
    private fun areHomeAnimationsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ValueAnimator.areAnimatorsEnabled()
        } else {
            @Suppress("DEPRECATION")
            Settings.Global.getFloat(
                requireContext().contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            ) > 0f
        }
    }

    // Fixed order of six cards. The list index sets each card's reveal delay, and homeEntryIcons
    // lists the matching icons in the same order.
    private fun homeEntryCards(): List<FrameLayout> {
        return listOf(
            binding().entryFriend,
            binding().entryBar,
            binding().entryKtv,
            binding().entryMyRoom,
            binding().entryRank,
            binding().entryCouple
        )
    }

    private fun homeEntryIcons(): List<GifImageView> {
        return listOf(
            binding().iconFriend,
            binding().iconBar,
            binding().iconKtv,
            binding().iconMyRoom,
            binding().iconRank,
            binding().iconCouple
        )
    }

    private fun openHall(hallKey: String) {
        if (ClickUtils.isFastClick()) return
        ARouter.getInstance()
            .build("/home/HallRoomListActivity")
            .withString("hallKey", hallKey)
            .navigation(hostContext())
    }

    // roomRealType 1 opens the owner's room and 2 opens room management. Any other value opens the
    // web page for applying for a room.
    private fun openMyRoom() {
        val userModule = ServiceLocator.getService(IUserModule::class.java)
        when (userModule.roomRealType) {
            1 -> {
                AppRouter.navigate("/voice/VoiceMineRoomActivity")
            }

            2 -> {
                AppRouter.navigate("/voice/BGVoiceRoomManageActivity")
            }

            else -> {
                WebActivityLauncher.start(hostContext(), buildMyRoomVerifyUrl())
            }
        }
    }

    private fun openRankPage() {
        WebActivityLauncher.start(hostContext(), WebUrls.getAllRankUrl())
    }

    // Matches by display name, so the string resource text must equal a FriendRoomType name
    // exactly. If there is no match, or the list has not loaded, a toast is shown.
    private fun openRoomType(name: String) {
        if (ClickUtils.isFastClick()) return
        val target = roomTypes.firstOrNull { it.name == name }
        if (target == null) {
            ToastUtils.showShort(R.string.room_type_not_exist)
            return
        }
        ARouter.getInstance()
            .build("/home/HallRoomListActivity")
            .withString("typeId", target.typeId)
            .withString("title", target.name)
            .withString("icon", target.icon)
            .navigation(hostContext())
    }

    // Three cards open halls by key, one opens a room type by name, and two open My Room or
    // rankings, each behind a fast-click guard. The GIFs are stopped at the end so the icons rest
    // on their first frame until motion starts.
    private fun setupRoomTypeGrid() {
        binding().entryFriend.setOnClickListener { openHall("friend") }
        binding().entryBar.setOnClickListener { openHall("bar") }
        binding().entryKtv.setOnClickListener { openHall("ktv") }
        binding().entryCouple.setOnClickListener {
            openRoomType(getString(R.string.home_type_couple))
        }
        binding().entryMyRoom.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            openMyRoom()
        }
        binding().entryRank.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            openRankPage()
        }
        homeEntryCards().forEach(::installEntryPressFeedback)
        stopHomeEntryGifPlayback()
    }

    // Shrinks the card to 97% on press and springs it back on release or cancel.
    private fun installEntryPressFeedback(view: View) {
        view.setOnTouchListener { target, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> target.animate()
                    .scaleX(0.97f)
                    .scaleY(0.97f)
                    .setDuration(110L)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> target.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(180L)
                    .setInterpolator(DecelerateInterpolator(1.8f))
                    .start()
            }
            // Returning false leaves the event unconsumed, so the card's click listener still
            // fires.
            false
        }
    }

    // Needs the fragment resumed, the grid visible and no motion already running. When the system
    // has animations off, the GIFs are reset and the running flag stays false.
    private fun startHomeEntryAnimations() {
        if (!isResumed || !isHomeEntryGridVisible || isHomeEntryMotionRunning) return
        if (!areHomeAnimationsEnabled()) {
            stopHomeEntryGifPlayback()
            return
        }

        // Each card fades in from 0 and rises 10dp, staggered by index × 45ms. The sixth card
        // (index 5) starts at 225ms and finishes at 505ms.
        if (!hasPlayedHomeEntryReveal) {
            hasPlayedHomeEntryReveal = true
            val offsetY = dp(10f)
            homeEntryCards().forEachIndexed { index, card ->
                card.alpha = 0f
                card.translationY = offsetY
                card.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setStartDelay(index * 45L)
                    .setDuration(280L)
                    .setInterpolator(DecelerateInterpolator(1.7f))
                    .start()
            }
        }

        homeEntryIcons().forEach { icon ->
            (icon.drawable as? GifDrawable)?.start()
        }
        isHomeEntryMotionRunning = true
    }

    // Cancels any reveal in progress and snaps each card to its final alpha, position and scale,
    // so an interrupted reveal or press never leaves a card faded, offset or shrunk.
    private fun stopHomeEntryAnimations() {
        homeEntryCards().forEach { card ->
            card.animate().cancel()
            card.alpha = 1f
            card.translationY = 0f
            card.scaleX = 1f
            card.scaleY = 1f
        }
        stopHomeEntryGifPlayback()
    }

    // Rewinding to frame 0 makes the next start begin at the first frame. Icons whose drawable is
    // not a GifDrawable are skipped.
    private fun stopHomeEntryGifPlayback() {
        homeEntryIcons().forEach { icon ->
            val drawable = icon.drawable as? GifDrawable ?: return@forEach
            drawable.stop()
            drawable.seekTo(0)
        }
        isHomeEntryMotionRunning = false
    }

    // Two fixed slides. Playback follows the view lifecycle, and a tap navigates to the slide's
    // route only when it is not blank.
    private fun setupTopBanner() {
        val banner = requireView().findViewById<Banner<HomeBannerItem, HomeTopBannerAdapter>>(R.id.home_banner)
        val data = listOf(
            HomeBannerItem(
                bgRes = R.drawable.bg_home_banner_privacy,
                iconRes = R.drawable.ic_home_banner_dress,
                title = getString(R.string.home_banner_dress_title),
                subtitle = getString(R.string.home_banner_dress_sub),
                jumpUrl = "/minecenter/DressCenterActivity"
            ),
            HomeBannerItem(
                bgRes = R.drawable.bg_home_banner_convention,
                iconRes = R.drawable.ic_home_banner_shield,
                title = getString(R.string.home_banner_guild_title),
                subtitle = getString(R.string.home_banner_guild_sub),
                jumpUrl = "/family/FamilySettledActivity"
            )
        )
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        banner.setAdapter(HomeTopBannerAdapter(data))
        banner.setIndicator(RectangleIndicator(requireContext()))
        banner.setOnBannerListener { item, _ ->
            if (ClickUtils.isFastClick()) return@setOnBannerListener
            if (item.jumpUrl.isNotBlank()) {
                AppRouter.navigate(item.jumpUrl)
            }
        }
    }

    // The listener is removed first so scrolling can no longer reach the view that is about to go
    // away, and motion is stopped while the views still exist.
    override fun onDestroyView() {
        binding().appBar.removeOnOffsetChangedListener(homeAppBarOffsetListener)
        stopHomeEntryAnimations()
        super.onDestroyView()
    }

    override fun onPause() {
        stopHomeEntryAnimations()
        super.onPause()
    }

    // Posted rather than run inline, so the start happens on a later main-thread pass. The resumed
    // and visible checks are evaluated at that point, so a pause in between means nothing starts.
    override fun onResume() {
        super.onResume()
        view?.post {
            startHomeEntryAnimations()
        }
    }

    // Installs the custom tab layout at each index, sets its text and styles only index 0 as
    // selected.
    private fun initTabView(it: List<QuickEnterTabParams>) {
        for (index in it.indices) {
            val tab = binding().tabLayout.getTabAt(index)?.setCustomView(R.layout.tab_live_layout)

            val name = it[index].tagName
            tab?.customView?.findViewById<TextView>(R.id.tab_text)?.text = name

            updateTabUi(tab?.customView, index == 0)
        }
    }

    // Selected tabs get bold 22sp text in the black color and a visible indicator. Others get
    // normal 18sp text in the 80% color, and their indicator is INVISIBLE, which keeps its space
    // so tab widths do not shift.
    private fun updateTabUi(customView: View?, isTab: Boolean) {
        val textView = customView?.findViewById<TextView>(R.id.tab_text)
        val ivIndicator = customView?.findViewById<ImageView>(R.id.iv_tab_indicator)

        if (isTab) {
            textView?.textSize = 22f
            textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView?.setTextColor(AppContextHolder.getContext().getColor(R.color.common_black_text_color))
        } else {
            textView?.textSize = 18f
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView?.setTextColor(AppContextHolder.getContext().getColor(R.color.common_black_80_text_color))
        }

        ivIndicator?.visibility = if (isTab) View.VISIBLE else View.INVISIBLE
    }

    // Each page is a ClassificationFragment built from the tab params at its position, and its
    // title is that entry's tagName.
    class LivePageAdapter(fm: FragmentManager)
        : GJPageFragmentAdapter<QuickEnterTabParams>(fm) {

        override fun getItem(position: Int): Fragment {
            return ClassificationFragment.newInstance(getDataList()[position])
        }

        override fun getPageTitle(position: Int): CharSequence {
            return getDataList()[position].tagName
        }
    }
}
