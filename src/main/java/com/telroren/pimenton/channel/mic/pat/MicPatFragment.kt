/*
 * Drives the mic-seat area of the pat voice room in one of two modes, chosen by isNewAuctionRoom()
 * against the live module's mic type. In auction mode, initView sets up seats and buttons, and
 * initData observes the view model's auction status plus room and mic LiveData, then starts two
 * main-thread loops: a poller that requests fresh status every 3 s and a ticker that redraws the
 * status card every 1 s from the cached snapshot and its age. When the ticker or a new snapshot
 * finds the auction expired, the card and bidders are hidden and one refresh is requested; the
 * flag allowing another refresh is cleared only by a non-expired snapshot. The other branch runs
 * through PaipaiLegacyLifecycleGate and PaipaiLegacyMessageGate with micTypeProvider's value,
 * rendering heart values and like buttons from GetPaipaiInfoRsp and opening relation dialogs from
 * room messages. onDestroyView stops both loops and resets the auction state.
 */
package com.telroren.pimenton.channel.mic.pat

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.emote.VoiceRoomRouter
import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.ContainerPatAnimBinding
import com.telroren.pimenton.channel.databinding.DialogPatBandingBinding
import com.telroren.pimenton.channel.databinding.DialogPatNobandingBinding
import com.telroren.pimenton.channel.databinding.FragmentVoicePatBinding
import com.telroren.pimenton.channel.mic.AbsMicFragment
import com.telroren.pimenton.channel.mic.pat.bid.PaipaiBidDialog
import com.telroren.pimenton.channel.mic.pat.container.PatFlowContainer
import com.telroren.pimenton.channel.mic.pat.container.PatLoveContainer
import com.telroren.pimenton.channel.mic.pat.container.PatTimeContainer
import com.telroren.pimenton.channel.mic.pat.container.RelationAdapter
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView
import com.telroren.pimenton.channel.widget.seatView.PatMicSeatView
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.HasSetRelationInfo
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiMicInfo
import com.telroren.pimenton.ui.dialog.AbsDialog
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 * 拍拍 语音房 麦头布局 Fragment
 * 
 * 职责：
 * 1. 显示拍拍相关的麦位和UI
 * 2. 管理拍拍状态显示
 */
class MicPatFragment(private var micTypeProvider: () -> Int = { ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber }) : AbsMicFragment<MicPatModel, FragmentVoicePatBinding>() {

    /**
     * 拍拍麦位点赞按钮列表
     */
    private val micLikeList: MutableList<PatLikeView> = ArrayList()

    /**
     * 拍拍流程容器
     */
    private lateinit var mPatFlowContainer: PatFlowContainer

    /**
     * 拍拍心值容器
     */
    private lateinit var mPatLoveContainer: PatLoveContainer

    /**
     * 拍拍倒计时容器
     */
    private lateinit var mPatTimeContainer: PatTimeContainer

    /**
     * 弹窗实例
     */
    private var dialog: Dialog? = null
    // True while a startAuction request is in flight; it blocks repeat clicks and keeps the start
    // button disabled and dimmed until the callback clears it.
    private var auctionStarting = false
    // Last snapshot delivered by auctionRoomStatus; the ticker redraws from it between polls and
    // the application badge reads its applicationCount.
    private var latestAuctionStatus: PaipaiAuctionRoomStatus? = null
    // Receipt time of latestAuctionStatus, subtracted from SystemClock.elapsedRealtime() to age
    // the snapshot; 0 means no snapshot yet, and the age is then taken as 0.
    private var auctionStatusReceivedAt = 0L
    // Makes a locally detected expiry request only one status refresh; reset when a non-expired
    // snapshot arrives or the view is destroyed.
    private var auctionExpiryRefreshRequested = false
    // Set before opening an auction page so that the next onResume requests fresh status once,
    // then cleared.
    private var refreshAuctionOnResume = false
    // Main-looper handler, so both runnables touch views on the UI thread; created lazily on first
    // post.
    private val auctionStatusHandler by lazy { Handler(Looper.getMainLooper()) }
    // Requests status and reschedules itself every AUCTION_STATUS_POLL_INTERVAL_MS; once the
    // fragment is detached or the room is no longer an auction room, it simply stops rescheduling
    // and the chain ends.
    private val auctionStatusPoller = object : Runnable {
        override fun run() {
            if (isAdded && isNewAuctionRoom()) {
                viewModel.getAuctionRoomStatus()
                auctionStatusHandler.postDelayed(this, AUCTION_STATUS_POLL_INTERVAL_MS)
            }
        }
    }
    // Advances the countdown between polls by redrawing the card from the cached snapshot plus its
    // age, e.g. a snapshot received at elapsedRealtime 10,000 and a tick at 12,500 give elapsed
    // 2,500 ms; like the poller, it stops rescheduling once the guard fails.
    private val auctionStatusTicker = object : Runnable {
        override fun run() {
            if (isAdded && isNewAuctionRoom()) {
                val elapsed = if (auctionStatusReceivedAt > 0L) {
                    SystemClock.elapsedRealtime() - auctionStatusReceivedAt
                } else {
                    0L
                }
                val state = renderAuctionStatusCard(latestAuctionStatus, elapsedSinceSnapshotMs = elapsed)
                // Expiry is judged locally from the aged snapshot, so the UI reacts without
                // waiting for the next 3 s poll.
                if (state.isExpired) {
                    handleLocalAuctionExpiry()
                }
                auctionStatusHandler.postDelayed(this, AUCTION_STATUS_TICK_INTERVAL_MS)
            }
        }
    }

    /**
     * 自定义布局 MicPatFragment 继承了 AbsMicFragment 并重写了 initView 方法
     * 自定义容器 就在重写的 initView 方法中自行初始化
     */
    override fun initContentView(): Int {
        return R.layout.fragment_voice_pat
    }

    override fun createViewModel(): MicPatModel {
        return ViewModelProvider(this)[MicPatModel::class.java]
    }

    override fun isSupportedMicType(micType: Int): Boolean = micType == Constants.MICROOM_NUM_PAT

    // Auction rooms return early, so the three lateinit containers and micLikeList are filled only
    // inside the gate block and must not be touched in auction mode.
    override fun initView(rootView: View) {
        super.initView(rootView)
        if (isNewAuctionRoom()) {
            // Setup Seat Views
            configureAuctionRoomLayout()
            // Setup Controls
            binding.inviteButton.setOnClickListener { onInviteClick(it) }
            binding.tvPatAuctionApplications.setOnClickListener { onApplyAuctionClick(it) }
            binding.startAuctionButton.setOnClickListener { onStartAuctionClick(it) }
            binding.bidButton.setOnClickListener { onBidClick(it) }
            return
        }
        // Container setup runs only if the gate's dispatch runs this block for micTypeProvider()'s
        // value.
        PaipaiLegacyLifecycleGate().dispatch(micTypeProvider()) {
            // Flow Container Layout
            mPatFlowContainer = PatFlowContainer(rootView, this)

            // Love Container Layout
            mPatLoveContainer = PatLoveContainer(rootView, this)

            // Time Container Layout
            mPatTimeContainer = PatTimeContainer(rootView, this)

            // Flow Container
            mPatFlowContainer.init()
            // Love Container
            mPatLoveContainer.init()

            mPatTimeContainer.init()

            // 获取所有麦位点赞按钮图层
            micLikeList.add(binding.likeMic1)
            micLikeList.add(binding.likeMic2)
            micLikeList.add(binding.likeMic3)
            micLikeList.add(binding.likeMic4)
            micLikeList.add(binding.likeMic5)
            micLikeList.add(binding.likeMic6)
        }
    }

    // Seat indices 0 to 7 here follow the same order as createSeatViews; each seat is shown only
    // if the policy lists its index.
    private fun configureAuctionRoomLayout() {
        val policy = PaipaiAuctionEntryPolicy()
        val visibleSeats = policy.visibleSeatIndices().toSet()
        listOf(
            0 to binding.chatroomMpMicHost,
            1 to binding.coupleMic1,
            2 to binding.coupleMic2,
            3 to binding.coupleMic3,
            4 to binding.coupleMic4,
            5 to binding.coupleMic5,
            6 to binding.coupleMic6,
            7 to binding.coupleMic7
        ).forEach { (index, view) ->
            view.visibility = if (index in visibleSeats) View.VISIBLE else View.GONE
        }

        // Invite visibility depends only on the mic type, while its text and enabled state come
        // from updateAuctionActionButton.
        binding.inviteButton.visibility = if (policy.isInviteVisible(ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber)) View.VISIBLE else View.GONE
        // Every control and card is first drawn with a null status, so the layout starts in its
        // no-auction state before the first snapshot arrives.
        updateAuctionApplicationButton()
        updateAuctionActionButton(null)
        updateAuctionStartButton(null)
        updateAuctionBidButton(null)
        renderAuctionStatusCard(null)
        renderAuctionSellerCard(null)

        // Hide non-auction elements
        binding.ivPatHeart.visibility = View.GONE
        binding.incPatFlow.root.visibility = View.GONE
        binding.incPatLove.root.visibility = View.GONE
        binding.incPatTime.root.visibility = View.GONE
        binding.sellerCardContainer.visibility = View.VISIBLE
        binding.hostTagText.text = "主持"
        binding.hostTagText.visibility = View.VISIBLE
        binding.hostTagView.visibility = View.GONE
    }

    // Order matters: host first, then coupleMic1 to coupleMic7, matching indices 0 to 7 in
    // configureAuctionRoomLayout.
    override fun createSeatViews(): List<AbsMicSeatView> {
        val seats = mutableListOf<AbsMicSeatView>()
        seats.apply {
            add(binding.chatroomMpMicHost)
            add(binding.coupleMic1)
            add(binding.coupleMic2)
            add(binding.coupleMic3)
            add(binding.coupleMic4)
            add(binding.coupleMic5)
            add(binding.coupleMic6)
            add(binding.coupleMic7)
        }
        return seats
    }

    override fun initData() {
        super.initData()
        if (isNewAuctionRoom()) {
            viewModel.auctionRoomStatus.observe(viewLifecycleOwner) { status ->
                latestAuctionStatus = status
                renderAuctionSellerCard(status)
                // The receipt time comes from the view model, so the age counts from when the data
                // arrived, not from when this observer ran.
                auctionStatusReceivedAt = viewModel.getAuctionRoomStatusReceivedAt()
                val elapsed = if (auctionStatusReceivedAt > 0L) {
                    SystemClock.elapsedRealtime() - auctionStatusReceivedAt
                } else {
                    0L
                }
                val cardState = renderAuctionStatusCard(status, elapsedSinceSnapshotMs = elapsed)
                // On expiry the bidder list and bid button are left to handleLocalAuctionExpiry,
                // which hides them instead of drawing stale data.
                if (cardState.isExpired) {
                    handleLocalAuctionExpiry()
                } else {
                    // A live snapshot re-arms the expiry refresh, so a later expiry can again
                    // trigger one request.
                    auctionExpiryRefreshRequested = false
                    renderAuctionBossSeats(status)
                    updateAuctionBidButton(status)
                }
                // These three run for both expired and live snapshots, since their state depends
                // on stage and seller, not on the countdown.
                updateAuctionActionButton(status)
                updateAuctionStartButton(status)
                updateAuctionApplicationBadge()
            }
            // Room info and mic list changes can alter owner or manager rights, so the buttons are
            // re-evaluated against the cached status value.
            roomModel.getRoomInfoLiveData().observe(viewLifecycleOwner) {
                updateAuctionActionButton(viewModel.auctionRoomStatus.value)
                updateAuctionApplicationButton()
                updateAuctionStartButton(viewModel.auctionRoomStatus.value)
            }
            roomModel.getMicListLiveData().observe(viewLifecycleOwner) {
                updateAuctionActionButton(viewModel.auctionRoomStatus.value)
                updateAuctionApplicationButton()
                updateAuctionStartButton(viewModel.auctionRoomStatus.value)
            }
            // post runs the first iteration on the next main-loop pass, so one request is sent and
            // one card is drawn right away.
            auctionStatusHandler.post(auctionStatusPoller)
            auctionStatusHandler.post(auctionStatusTicker)
            return
        }

        // Fetches info first, then observes it; each later update of getPaiPaiInfoRsp, including
        // merges posted from onAboutMsgNotify, reruns updateInfo.
        PaipaiLegacyLifecycleGate().dispatch(micTypeProvider()) {
            // 获取拍拍信息
            viewModel.getPaipaiInfo()
            viewModel.getPaiPaiInfoRsp.observe(viewLifecycleOwner) { rsp -> updateInfo(rsp) }
        }
    }

    // The current user counts as seller only if the seller id is positive and equals the user id
    // as a string, e.g. seller 123 and user "123"; a null status gives seller 0, so it is never
    // the seller then.
    private fun updateAuctionActionButton(status: PaipaiAuctionRoomStatus?) {
        if (!isNewAuctionRoom()) {
            return
        }
        val userId = ServiceLocator.get(IUserModule::class.java).getUserId()
        val sellerUserId = status?.sellerUserId() ?: 0L
        val state = PaipaiAuctionEntryPolicy().inviteButtonState(
            sellerUserId > 0L && userId == sellerUserId.toString(),
            status?.highestBidderId
        )
        binding.inviteButton.text = state.text
        binding.inviteButton.isEnabled = state.enabled
        // A disabled button is dimmed to 0.6 alpha rather than hidden.
        binding.inviteButton.alpha = if (state.enabled) 1f else 0.6f
    }

    private fun onInviteClick(view: View) {
        // isOwner is computed before the owner-info check, but the page is opened only when
        // hasOwnerInfo(ownerId) passes.
        val ownerId = roomModel.getOwnerId()
        val userId = ServiceLocator.get(IUserModule::class.java).getUserId()
        val isOwner = PaipaiAuctionEntryPolicy().isCurrentUserOwner(userId, ownerId)
        if (!PaipaiAuctionEntryPolicy().hasOwnerInfo(ownerId)) {
            ToastUtils.showShort("当前还没有房主信息")
            return
        }
        // The auction page may change the auction, so status is refreshed when this fragment
        // resumes.
        refreshAuctionOnResume = true
        VoiceRoomRouter.showPaipaiAuctionPage(ownerId, isOwner, true)
    }

    private fun onApplyAuctionClick(view: View) {
        // Non-managers get no feedback; the tap is ignored.
        if (!canManageAuction()) {
            return
        }
        refreshAuctionOnResume = true
        VoiceRoomRouter.showPaipaiAuctionApplicationsPage()
    }

    // Bidding needs a non-blank auctionId from the cached snapshot; the room id is passed to
    // PaipaiBidDialog unchecked.
    private fun onBidClick(view: View) {
        val status = viewModel.auctionRoomStatus.value
        val auctionId = status?.auctionId
        val roomId = ServiceLocator.get(ILiveModuleService::class.java).getRoomId()
        if (auctionId.isNullOrBlank()) {
            ToastUtils.showShort("当前暂无可加价的竞拍")
            return
        }
        PaipaiBidDialog.show(requireActivity().supportFragmentManager, roomId, auctionId)
    }

    // Both the flag and the disabled button block a second start while the first request is
    // pending.
    private fun onStartAuctionClick(view: View) {
        if (auctionStarting || !canManageAuction()) {
            return
        }
        auctionStarting = true
        binding.startAuctionButton.isEnabled = false
        // Whatever the result, the callback clears the flag, redraws the button and requests fresh
        // status; only a failure shows a toast.
        viewModel.startAuction { success ->
            auctionStarting = false
            if (!success) {
                ToastUtils.showShort("开始拍卖失败，请先安排上拍人")
            }
            updateAuctionStartButton(viewModel.auctionRoomStatus.value)
            viewModel.getAuctionRoomStatus()
        }
    }

    // Bidders are drawn only for stages allowed by PaipaiBidderDisplay; topBidders' results are
    // bound by index into three views, so at most three may be returned.
    private fun renderAuctionBossSeats(status: PaipaiAuctionRoomStatus) {
        if (!PaipaiBidderDisplay.isBidderListVisible(status.stage)) {
            binding.llPatTopBidders.visibility = View.GONE
            return
        }

        binding.llPatTopBidders.visibility = View.VISIBLE
        val items = listOf(binding.patBoss1, binding.patBoss2, binding.patBoss3)
        val topBidders = PaipaiBidderDisplay.topBidders(status.bidders)
        topBidders.forEachIndexed { index, bidder ->
            PaipaiTopBidderBinder.bind(items[index], bidder)
        }
    }

    // The seller card container is always visible in auction mode; the name line is hidden when
    // sellerText is null.
    private fun renderAuctionSellerCard(status: PaipaiAuctionRoomStatus?) {
        if (!isNewAuctionRoom()) return

        val state = AuctionSellerCardPolicy.sellerCardState(status)
        binding.sellerCardContainer.visibility = View.VISIBLE
        binding.sellerNameText.text = state.sellerText
        binding.sellerNameText.visibility = if (state.sellerText == null) View.GONE else View.VISIBLE

        val view = binding.ivPatAuctionSellerAvatar
        // Glide is cleared before setImageResource so that a pending avatar load cannot overwrite
        // the placeholder: no seller shows the empty-seller drawable, a seller without avatarUrl
        // shows the gray default circle.
        if (!state.hasSeller) {
            Glide.with(view).clear(view)
            view.setImageResource(R.drawable.wl_ic_pat_auction_seller_empty)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.VISIBLE
            if (state.avatarUrl == null) {
                Glide.with(view).clear(view)
                view.setImageResource(R.mipmap.wl_icon_default_gray_circle)
            } else {
                ImageLoader2.load(
                    state.avatarUrl,
                    view,
                    R.mipmap.wl_icon_default_gray_circle,
                )
            }
        }
    }

    // The state is computed even outside auction rooms, because callers rely on isExpired;
    // elapsedSinceSnapshotMs defaults to 0 for the initial draws.
    private fun renderAuctionStatusCard(
        status: PaipaiAuctionRoomStatus?,
        elapsedSinceSnapshotMs: Long = 0L
    ): PaipaiAuctionStatusCardPolicy.State {
        val state = PaipaiAuctionStatusCardPolicy.stateFor(status, elapsedSinceSnapshotMs)
        if (!isNewAuctionRoom()) {
            return state
        }

        // A hidden card still returns its state so callers can act on expiry.
        if (!state.isVisible) {
            binding.statusCard.visibility = View.GONE
            return state
        }

        binding.statusCard.visibility = View.VISIBLE
        binding.statusTitleText.text = state.title
        binding.statusBidderText.text = state.bidder
        binding.statusAmountText.text = state.amount
        binding.statusCountdownText.text = state.countdown
        binding.statusStateText.text = state.status
        binding.statusHintText.text = state.hint
        return state
    }

    // The hiding runs on every expired tick, but the refresh request runs only once per expiry,
    // guarded by auctionExpiryRefreshRequested.
    private fun handleLocalAuctionExpiry() {
        binding.statusCard.visibility = View.GONE
        binding.llPatTopBidders.visibility = View.GONE
        updateAuctionBidButton(null)
        if (auctionExpiryRefreshRequested) {
            return
        }
        auctionExpiryRefreshRequested = true
        viewModel.getAuctionRoomStatus()
    }

    // Visibility is set before updateAuctionApplicationBadge because the badge reads this button's
    // visibility.
    private fun updateAuctionApplicationButton() {
        if (!isNewAuctionRoom()) {
            return
        }
        val canManage = canManageAuction()
        val policy = PaipaiAuctionEntryPolicy()
        binding.tvPatAuctionApplications.visibility = if (
            policy.isApplicationEntryVisible(ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber, canManage)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        updateAuctionApplicationBadge()
    }

    // A null badge text hides the badge; otherwise the content description also reads out the
    // pending application count from latestAuctionStatus.
    private fun updateAuctionApplicationBadge() {
        val visible = binding.tvPatAuctionApplications.visibility == View.VISIBLE
        val badgeText = PaipaiApplicationBadgePolicy.text(
            latestAuctionStatus?.applicationCount,
            visible,
        )
        binding.applicationsBadge.text = badgeText.orEmpty()
        binding.applicationsBadge.visibility = if (badgeText == null) View.GONE else View.VISIBLE
        binding.tvPatAuctionApplications.contentDescription = if (badgeText == null) {
            "申请列表"
        } else {
            "申请列表，${latestAuctionStatus?.applicationCount}个待处理申请"
        }
    }

    // The button is enabled and at full alpha only when the policy shows it and no start request
    // is pending; otherwise alpha drops to 0.6.
    private fun updateAuctionStartButton(status: PaipaiAuctionRoomStatus?) {
        if (!isNewAuctionRoom()) {
            return
        }
        val canManage = canManageAuction()
        val stage = status?.stage
        val shouldShow = PaipaiAuctionEntryPolicy().isStartButtonVisible(
            ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber,
            canManage,
            stage,
        )
        binding.startAuctionButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.startAuctionButton.isEnabled = shouldShow && !auctionStarting
        binding.startAuctionButton.alpha = if (shouldShow && !auctionStarting) 1f else 0.6f
    }

    // Only visibility is set; with a null status, stage, start user and seller are all passed as
    // null.
    private fun updateAuctionBidButton(status: PaipaiAuctionRoomStatus?) {
        if (!isNewAuctionRoom()) {
            return
        }
        val userId = ServiceLocator.get(IUserModule::class.java).getUserId()

        val shouldShow = PaipaiAuctionEntryPolicy().isBidButtonVisible(
            ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber,
            status?.stage,
            status?.startUserId,
            userId,
            status?.sellerUserId(),
        )

        binding.bidButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    // Manager rights combine the current user id, the room owner id and roomModel.isManager
    // through PaipaiAuctionEntryPolicy.
    private fun canManageAuction(): Boolean {
        return PaipaiAuctionEntryPolicy().isAuctionManager(
            ServiceLocator.get(IUserModule::class.java).getUserId(),
            roomModel.getOwnerId(),
            roomModel.isManager,
        )
    }

    // Reads the mic type from the live module service on every call, not from micTypeProvider.
    private fun isNewAuctionRoom(): Boolean {
        return ServiceLocator.get(ILiveModuleService::class.java).micTypeNumber == Constants.MICROOM_NUM_PAT
    }

    // Stages 2 and 3 show the highest heart value, defaulting to 0 when highestHeartingInfo is
    // null; every pat seat is cleared before the sender and receiver seats are lit, so only the
    // current pair keeps the effect.
    private fun updateInfo(rsp: GetPaipaiInfoRsp) {
        if (rsp.stage == 2 || rsp.stage == 3) {
            binding.heartValueLayout.visibility = View.VISIBLE
            binding.heartValueText.visibility = View.VISIBLE
            binding.heartValueText.text = (rsp.highestHeartingInfo?.heartingValue ?: 0L).toString()
            seatViews.forEach { seat ->
                if (seat is PatMicSeatView) {
                    seat.clearHeartEffect()
                }
            }
            val sendUserId = rsp.highestHeartingInfo?.sendUserId ?: 0L
            val receiveUserId = rsp.highestHeartingInfo?.receiveUserId ?: 0L
            // Both ids must be non-zero; if either one is missing, no seat is lit.
            if (sendUserId != 0L && receiveUserId != 0L) {
                val sendSeat = findSeatByUserId(sendUserId.toString())
                if (sendSeat is PatMicSeatView) {
                    sendSeat.showHeartEffect()
                }
                val receiveSeat = findSeatByUserId(receiveUserId.toString())
                if (receiveSeat is PatMicSeatView) {
                    receiveSeat.showHeartEffect()
                }
            }
        } else {
            binding.heartValueLayout.visibility = View.GONE
            binding.heartValueText.visibility = View.GONE
            seatViews.forEach { seat ->
                if (seat is PatMicSeatView) {
                    seat.clearHeartEffect()
                }
            }
        }
        // Runs for every stage, so the like buttons are hidden again when the stage leaves 2.
        tryShowHelpView(rsp)
    }

    // Only in stage 2: all like views are hidden, then one is shown for each mic user whose
    // bHasSendMicGift is set; if no like view has a pos matching that user's seat, nothing is
    // shown.
    private fun tryShowHelpView(rsp: GetPaipaiInfoRsp) {
        if (rsp.stage == 2) {
            micLikeList.forEach { it.visibility = View.GONE }
            rsp.micInfoMap?.forEach { entry ->
                val value = entry.value
                if (value.bHasSendMicGift) {
                    val seatIndex = findSeatIndexByUserId("${value.userId}")
                    val patLikeView = micLikeList.firstOrNull { it.pos == seatIndex }
                    // Each click sends the captured PaipaiMicInfo's userId and micId, replacing
                    // any earlier listener on that view.
                    patLikeView?.setOnClickListener { view ->
                        onLikeMicClick(value, view)
                    }
                    patLikeView?.visibility = View.VISIBLE
                }
            }
        } else {
            micLikeList.forEach { it.visibility = View.GONE }
        }
    }

    private fun onLikeMicClick(value: PaipaiMicInfo, view: View) {
        viewModel.helpAddPaipaiHeartingValue(value.userId, value.micId)
    }

    override fun registerRoomCallbacks() {
    }

    // Buttons are recomputed on every resume, since rights or stage may have changed while another
    // page was open; the refresh flag is consumed once.
    override fun onResume() {
        super.onResume()
        if (isNewAuctionRoom()) {
            updateAuctionApplicationButton()
            updateAuctionStartButton(viewModel.auctionRoomStatus.value)
        }
        if (refreshAuctionOnResume && isNewAuctionRoom()) {
            refreshAuctionOnResume = false
            viewModel.getAuctionRoomStatus()
        }
    }

    // Callbacks are removed before super so neither loop runs after the binding is gone, and the
    // auction state is reset for a recreated view.
    override fun onDestroyView() {
        auctionStatusHandler.removeCallbacks(auctionStatusPoller)
        auctionStatusHandler.removeCallbacks(auctionStatusTicker)
        latestAuctionStatus = null
        auctionStatusReceivedAt = 0L
        auctionExpiryRefreshRequested = false
        refreshAuctionOnResume = false
        super.onDestroyView()
    }

    override fun onAboutMsgNotify(message: MessageInfo?, msgInfo: VoiceRoomMsgInfoBean?) {
        // Message handling runs only through PaipaiLegacyMessageGate's dispatch for
        // micTypeProvider()'s value; unknown vcType values and null msgInfo are ignored.
        PaipaiLegacyMessageGate().dispatch(micTypeProvider()) {
            msgInfo?.let {
                when (it.vcType) {
                    900 -> {
                        // 获取拍拍信息
                        viewModel.getPaipaiInfo()
                    }
                    // Merges only highestHeartingInfo and micInfoMap into the current response,
                    // then postValue reruns updateInfo; nothing happens if no response has been
                    // loaded yet or dataContent is empty.
                    910 -> {
                        // 设置麦位心值相关展示
                        val dataContent: String = it.dataContent
                        if (!TextUtils.isEmpty(dataContent)) {
                            val getPaipaiInfoRsp = GsonUtils.fromJson(dataContent, GetPaipaiInfoRsp::class.java)
                            val value = viewModel.getPaiPaiInfoRsp.value
                            value?.let { info ->
                                info.highestHeartingInfo = getPaipaiInfoRsp.highestHeartingInfo
                                info.micInfoMap = getPaipaiInfoRsp.micInfoMap
                                viewModel.getPaiPaiInfoRsp.postValue(info)
                            }
                        }
                    }
                    // Settlement dialogs appear only when roomModel.isSettlementEnabled() is true
                    // and the payload is non-empty.
                    920 -> {
                        if (roomModel.isSettlementEnabled()) {
                            val dataContent: String = it.dataContent
                            if (!TextUtils.isEmpty(dataContent)) {
                                val getSettlementInfoRsp = GsonUtils.fromJson(dataContent, GetSettlementInfoRsp::class.java)
                                tryBindRelationship(getSettlementInfoRsp)
                            }
                        }
                    }
                    // The relation animation opens for any non-empty payload, without checking
                    // whether another dialog is showing.
                    925 -> {
                        val dataContent: String = it.dataContent
                        if (!TextUtils.isEmpty(dataContent)) {
                            val hasSetRelationInfo: HasSetRelationInfo = GsonUtils.fromJson(dataContent, HasSetRelationInfo::class.java)
                            showPatAnim(hasSetRelationInfo)
                        }
                    }
                }
            }
        }
    }

    // While a dialog is showing, new settlement messages are dropped; a positive heart value opens
    // the bind dialog, anything else, including a null rsp, the no-bind dialog.
    private fun tryBindRelationship(rsp: GetSettlementInfoRsp?) {
        if (dialog?.isShowing == true) return
        val heartingValue = rsp?.highestHeartingInfo?.heartingValue ?: 0L
        dialog = if (heartingValue > 0L) {
            // The !! is not reached with a null rsp, because heartingValue falls back to 0 when
            // rsp is null.
            showBindDialog(rsp!!)
        } else {
            showNoBindDialog()
        }
    }

    /**
     * 展示绑定弹窗 （绑定拍拍）
     */
    private fun showBindDialog(rsp: GetSettlementInfoRsp): Dialog {
        // The dialog is returned already shown so tryBindRelationship can keep it and test
        // isShowing.
        return RelationBindDialog(rsp, this, requireActivity()).apply { show() }
    }

    /**
     * 展示未绑定弹窗 （未绑定拍拍）
     */
    private fun showNoBindDialog(): Dialog {
        return NoBindDialog(this, requireActivity()).apply { show() }
    }

    /**
     * 显示拍拍动画
     */
    private fun showPatAnim(info: HasSetRelationInfo): Dialog {
        return PatAnimDialog(info, requireActivity()).apply { show() }
    }

    companion object {
        /**
         * Status is fetched every 3 s, while the countdown card is redrawn every 1 s from the
         * cached snapshot.
         */
        private const val AUCTION_STATUS_POLL_INTERVAL_MS = 3000L
        private const val AUCTION_STATUS_TICK_INTERVAL_MS = 1000L
    }

    /**
     * 绑定关系弹窗
     */
    private class RelationBindDialog(
        private val rsp: GetSettlementInfoRsp,
        private val fragment: MicPatFragment,
        activity: FragmentActivity
    ) : AbsDialog<DialogPatBandingBinding>(activity) {
        override fun getLayoutId(): Int {
            return R.layout.dialog_pat_banding
        }

        override fun initView() {
            super.initView()
            // The title embeds the current highest heart value from the settlement response.
            binding.titleText.text = "当前（麦上送礼人）对（麦上收礼人）心动值为${rsp.highestHeartingInfo.heartingValue}，可绑定的关系如下，请选择要绑定的关系"
            // The three-column relation grid and the confirm handler are set only when relation
            // options exist; with an empty list, the confirm button gets no listener.
            if (rsp.relationConfInfoList.isNotEmpty()) {
                binding.relationList.layoutManager = GridLayoutManager(fragment.getHostContext(), 3)
                val adapter = RelationAdapter(rsp.relationConfInfoList)
                binding.relationList.adapter = adapter

                binding.confirmButton.setOnClickListener {
                    val item = adapter.getSelectedItem()
                    // Confirm needs a selected relation and dismisses only in the setRelation
                    // callback; without a selection it shows a toast.
                    if (null != item) fragment.viewModel.setRelation(true, item) {
                        dismiss()
                    } else ToastUtils.showShort("请先选择要绑定的关系")
                }
            }
            // Cancel sends setRelation(false, null) and dismisses at once; the callback's dismiss
            // runs again once the request finishes.
            binding.cancelButton.setOnClickListener {
                fragment.viewModel.setRelation(false, null) {
                    dismiss()
                }
                dismiss()
            }
        }
    }

    private class NoBindDialog(
        private val fragment: MicPatFragment,
        activity: FragmentActivity
    ) : AbsDialog<DialogPatNobandingBinding>(activity) {
        override fun getLayoutId(): Int {
            return R.layout.dialog_pat_nobanding
        }

        override fun initView() {
            super.initView()
            // Close dismisses without sending any request, while actionText sends
            // setRelation(false, null) and dismisses in its callback.
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            binding.actionText.setOnClickListener {
                fragment.viewModel.setRelation(false, null) {
                    dismiss()
                }
            }
        }
    }

    private class PatAnimDialog(
        private val info: HasSetRelationInfo,
        activity: FragmentActivity
    ) : AbsDialog<ContainerPatAnimBinding>(activity) {
        override fun getLayoutId(): Int {
            return R.layout.container_pat_anim
        }

        /**
         * The animation dialog fills the whole window.
         */
        override fun setLayoutWindow(window: Window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        override fun initView() {
            super.initView()

            binding.animView.setCallback(object : SVGACallback {
                override fun onPause() {}

                // The dialog closes on its own when the SVGA animation finishes, or earlier when
                // the user taps its root.
                override fun onFinished() {
                    dismiss()
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {}

            })

            binding.root.setOnClickListener { dismiss() }

            // 本人头像和背景
            ImageLoader2.load(info.sendUserInfo.avatarUrl, binding.leftAvatar)
            ImageLoader2.loadBackground(info.seatIcon, binding.ivLeftBg)
            // 目标头像和背景
            ImageLoader2.load(info.receiveUserInfo.avatarUrl, binding.rightAvatar)
            ImageLoader2.loadBackground(info.seatIcon, binding.ivRightBg)
        }
    }
}
