/*
 * Shows one DIY gift theme: it loads the theme's detail through a ViewModel, lists its gifts
 * horizontally and lets the user pick an unlocked gift, a count and a message before sending. Each
 * new detail value runs updateDetail, which fills in the level progress and the list and selects
 * the last unlocked gift the first time. Bus events either replace the whole detail or patch the
 * current level's progress. The count and message popups and dialogs write into tvCount and
 * tvAdvice, which startCombo reads together with the Host's targets. Popups, dialogs and the combo
 * controller are kept in fields so onDestroyView can dismiss and release them.
 */
package com.telroren.pimenton.channel.container.gift.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.channel.container.gift.CustomGiftCountDialog
import com.telroren.pimenton.channel.container.gift.GiftTargetBean
import com.telroren.pimenton.channel.container.gift.item.GiftItemView
import com.telroren.pimenton.channel.container.gift.controller.GiftComboController
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent.DiyGiftDetailChangeEvent
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent.DiyGiftProgressChangeEvent
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent.DiyGiftSelectEvent
import com.telroren.pimenton.channel.core.liveroom.AbsFragment
import com.telroren.pimenton.channel.core.viewmodels.DiyGiftDetailViewModel
import com.telroren.pimenton.channel.databinding.WlFragmentDiyGiftDetailBinding
import com.telroren.pimenton.channel.emote.RoomActions
import com.telroren.pimenton.channel.multipk.MultiPkGiftChecker
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.ui.utils.DensityUtils
import com.telroren.wtp.log.Logger

import kotlin.math.roundToInt
import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initContentView, initData and initView are overrides the base class calls. setHost must run
 * before the send button is tapped, because startCombo reads the lateinit mHost.
 */
class DiyGiftDetailFragment : AbsFragment<WlFragmentDiyGiftDetailBinding>() {
    companion object {
        private const val TAG = "DiyGiftDetailFragment"

        /**
         * 主题ID
         */
        private const val EXTRA_THEME_ID = "EXTRA_THEME_ID"

        /**
         * 创建一个实例
         */
        fun newInstance(themeId: String): DiyGiftDetailFragment {
            // The theme ID is passed through the arguments Bundle, so it comes back with the
            // fragment's arguments when the system recreates it.
            val args = Bundle()
            args.putString(EXTRA_THEME_ID, themeId)

            val fragment = DiyGiftDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mViewModel: DiyGiftDetailViewModel
    private lateinit var mHost: Host

    /**
     * Stays null until the first detail arrives. While it is null, the send, random, message-click
     * and word-list actions all return without doing anything.
     */
    private var mSelectedGift: VcGiftInfoBean.GiftListBean.ListBean? = null
    private var mCountListPopup: PopupWindow? = null
    private var mWordsPopup: PopupWindow? = null
    private var mEditCountDialog: CustomGiftCountDialog? = null
    /**
     * showEditMessageDialog builds a new Dialog on every call, so only the most recent one is kept
     * here.
     */
    private var mEditMessageDialog: Dialog? = null

    /**
     * startCombo replaces it on each new send. onDestroyView resets it and clears it.
     */
    private var mController: GiftComboController? = null// 礼物连送控制器

    /**
     * The count popup shows these presets below a "custom" row, so adapter position p maps to
     * index p - 1.
     */
    private val mGiftCountList: Array<String> by lazy {
        arrayOf(
            "10",
            "20",
            "50",
            "66",
            "99",
            "188",
            "520",
            "999",
        )
    }

    /**
     * If the argument is missing, an empty theme ID is used for loadDetail and for the send
     * request.
     */
    private val mThemeId: String by lazy {
        arguments?.getString(EXTRA_THEME_ID) ?: ""
    }

    /**
     * 留言
     */
    private val adviceWords: String
        get() {
            // Used once per send. If the user left tvAdvice empty, a random word is picked from
            // the selected gift's list; with three words the index is in 0..2. No gift or an empty
            // list gives "". The pick is not written back to tvAdvice.
            return if (TextUtils.isEmpty(binding.tvAdvice.text.toString())) {
                val size = mSelectedGift?.adviceWords?.size ?: 0
                if (size > 0) {
                    val index = (0 until size).random()
                    mSelectedGift?.adviceWords?.get(index) ?: ""
                } else ""
            } else binding.tvAdvice.text.toString()
        }

    override fun initContentView(): Int {
        return R.layout.wl_fragment_diy_gift_detail
    }

    override fun initData() {
        // The ViewModel is scoped to this fragment, so the detail survives configuration changes
        // for as long as the fragment does.
        mViewModel = ViewModelProvider(this).get(DiyGiftDetailViewModel::class.java)
        mViewModel.detail.observe(this) {
            updateDetail(it)
            // This runs after the UI update on every detail emission, including ones set by
            // DiyGiftDetailChangeEvent. If every gift is locked, no select event is posted.
            val gift = it.giftList.lastOrNull { item -> !item.diyLevelLock } ?: return@observe
            EventBusUtils.post(DiyGiftSelectEvent(gift))
        }
        mViewModel.loadDetail(mThemeId)
    }

    override fun initView(rootView: View) {
        binding.rvGifts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.btnRandom.setOnClickListener {
            val gift = mSelectedGift ?: return@setOnClickListener
            if (gift.adviceWords.isEmpty()) return@setOnClickListener
            // Random.nextInt(size) returns an index from 0 to size - 1. The empty check above
            // keeps size from being 0, which would throw.
            binding.tvAdvice.text = gift.adviceWords[Random.nextInt(gift.adviceWords.size)]
        }

        binding.tvAdvice.setOnClickListener {
            val gift = mSelectedGift ?: return@setOnClickListener
            // Gifts that allow custom words open a free-text dialog. Other gifts open the preset
            // word list.
            if (gift.customWord) {
                showEditMessageDialog()
            } else {
                showWordListPopup(binding.tvAdvice.text.toString())
            }
        }

        binding.btnWordList.setOnClickListener {
            showWordListPopup(binding.tvAdvice.text.toString())
        }

        binding.tvCount.setOnClickListener {
            showGiftCountList(binding.tvCount.text.toString())
        }

        binding.btnSend.setOnClickListener {
            startCombo()
        }

        // These are placeholders: the count starts at 1 and the price stays 0 until selectGift
        // runs updatePrice.
        binding.tvCount.text = "1"

        binding.tvPrice.text = "0"
    }

    /**
     * startCombo queries both methods again on every send, so the host can change the targets
     * between taps.
     */
    interface Host {
        // 礼物目标
        fun getSendGiftTargets(): List<GiftTargetBean>

        // 是否全麦送礼
        fun isSendGiftAllMic(): Boolean
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is reset before being dropped. Its callback-driven restarts use
        // binding.btnSend, which is no longer valid after the view is destroyed.
        mController?.reset()
        mController = null

        if (mWordsPopup != null && mWordsPopup!!.isShowing) {
            mWordsPopup?.dismiss()
        }
        mWordsPopup = null

        if (mCountListPopup != null && mCountListPopup!!.isShowing) {
            mCountListPopup?.dismiss()
        }
        mCountListPopup = null

        // The count dialog is released whether or not it is showing, because the same instance is
        // reused while the view lives.
        if (mEditCountDialog != null) {
            mEditCountDialog?.release()
        }
        mEditCountDialog = null

        if (mEditMessageDialog != null && mEditMessageDialog!!.isShowing) {
            mEditMessageDialog?.dismiss()
        }
        mEditMessageDialog = null
    }

    /**
     * Builds a fresh popup on every call. Row 0 opens the custom-count dialog; the other rows are
     * the presets, and the one whose text equals the current count is highlighted.
     */
    private fun showGiftCountList(count: String) {
        val popupWindow = PopupWindow(requireContext())
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.wl_popup_diy_gift_list, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // View type 0 is the styled "custom" row. Every preset row uses type 1.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) 0 else 1
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (viewType == 0) {
                    val view = TextView(parent.context)
                    view.textSize = 14f
                    view.setBackgroundResource(R.drawable.wl_bg_btn_round_805fadff_1aa0c5ff)
                    view.gravity = Gravity.CENTER
                    view.setTextColor(Color.parseColor("#CFDEFF"))
                    val lp = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(parent.context, 28f),
                    )
                    lp.topMargin = DensityUtils.dp2px(parent.context, 12f)
                    lp.bottomMargin = DensityUtils.dp2px(parent.context, 4f)
                    lp.leftMargin = DensityUtils.dp2px(parent.context, 12f)
                    lp.rightMargin = DensityUtils.dp2px(parent.context, 12f)
                    view.layoutParams = lp
                    view.text = "自定义"
                    return object : RecyclerView.ViewHolder(view) {}
                }
                val view = TextView(parent.context)
                view.textSize = 12f
                view.gravity = Gravity.CENTER
                view.setTextColor(Color.parseColor("#CFDEFF"))
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(parent.context, 36f),
                )
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount(): Int {
                // One extra row for the custom entry, so the eight presets give nine rows.
                return mGiftCountList.size + 1
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == 0) {
                    holder.itemView.setOnClickListener {
                        // The popup is dismissed first so it does not stay open behind the count
                        // dialog.
                        popupWindow.dismiss()
                        showEditCountDialog()
                    }
                } else {
                    val item = mGiftCountList[position - 1]
                    val textView = holder.itemView as TextView
                    textView.text = item
                    // For example, a current count of "66" highlights position 4, because position
                    // 4 maps to index 3.
                    if (TextUtils.equals(count, item)) {
                        textView.setTextColor(Color.parseColor("#FFD34D"))
                    } else {
                        textView.setTextColor(Color.parseColor("#CFDEFF"))
                    }
                    holder.itemView.setOnClickListener {
                        popupWindow.dismiss()
                        binding.tvCount.text = mGiftCountList[position - 1]
                    }
                }
            }

        }
        popupWindow.contentView = popupView
        popupWindow.width = DensityUtils.dp2px(requireContext(), 100f)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is measured exactly and height is unspecified, so measuredHeight is the full list
        // height. The placement below uses that height.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(popupWindow.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val loc = IntArray(2)
        binding.tvCount.getLocationInWindow(loc)
        // The popup is left-aligned with tvCount, and its bottom sits 6dp above tvCount's top.
        // With tvCount's top at 1500px, a 400px popup and 6dp equal to 18px, y is 1082.
        popupWindow.showAtLocation(
            binding.tvCount,
            Gravity.START or Gravity.TOP,
            loc[0],
            loc[1] - popupView.measuredHeight - DensityUtils.dp2px(requireContext(), 6f),
        )
        mCountListPopup = popupWindow
    }

    /**
     * Returns without a popup if no gift is selected or it has no preset words. message is
     * highlighted if it matches one of the rows.
     */
    private fun showWordListPopup(message: String) {
        val gift = mSelectedGift ?: return
        if (gift.adviceWords.isNullOrEmpty()) return

        val popupWindow = PopupWindow(requireContext())
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.wl_popup_diy_gift_list, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = TextView(parent.context)
                view.textSize = 12f
                view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                view.setTextColor(Color.parseColor("#CFDEFF"))
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(parent.context, 36f),
                )
                view.setPadding(DensityUtils.dp2px(parent.context, 16f), view.paddingTop, view.paddingRight, view.paddingBottom)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount(): Int {
                // The adapter reads mSelectedGift at bind time rather than the gift captured
                // above.
                return mSelectedGift!!.adviceWords.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = mSelectedGift!!.adviceWords[position]
                val textView = holder.itemView as TextView
                textView.text = item
                if (TextUtils.equals(message, item)) {
                    textView.setTextColor(Color.parseColor("#FFD34D"))
                } else {
                    textView.setTextColor(Color.parseColor("#CFDEFF"))
                }
                holder.itemView.setOnClickListener {
                    popupWindow.dismiss()
                    binding.tvAdvice.text = mSelectedGift!!.adviceWords[position]
                }
            }

        }
        // The width matches wordAnchor and the height is capped at 190dp, so a long word list does
        // not grow past that.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(binding.wordAnchor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(requireContext(), 190f), View.MeasureSpec.AT_MOST),
        )
        popupWindow.contentView = popupView
        popupWindow.width = binding.wordAnchor.width
        // The height is fixed to the measured value so the upward offset used in showAtLocation
        // matches the drawn size.
        popupWindow.height = popupView.measuredHeight
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val loc = IntArray(2)
        binding.wordAnchor.getLocationInWindow(loc)
        popupWindow.showAtLocation(
            binding.wordAnchor,
            Gravity.START or Gravity.TOP,
            loc[0],
            loc[1] - popupView.measuredHeight - DensityUtils.dp2px(requireContext(), 6f),
        )
        mWordsPopup = popupWindow
        // The arrow icon shows the expanded state while the popup is open and switches back to
        // collapsed when it is dismissed.
        popupWindow.setOnDismissListener {
            binding.ivWordListArrow.setImageResource(R.mipmap.wl_ic_word_list_collapsed)
        }
        binding.ivWordListArrow.setImageResource(R.mipmap.wl_ic_word_list_expand)
    }

    /**
     * 送礼
     */
    private fun startCombo() {
        // Checks run in this order: a selected gift, a positive count, non-empty targets, the
        // self-send rule, multi-PK interception and a pending combo. Only after all of them is a
        // new controller built.
        val gift = mSelectedGift ?: return
        // Empty or non-numeric text becomes 0, which falls into the toast below.
        val count = binding.tvCount.text.toString().toIntOrNull() ?: 0
        if (count <= 0) {
            ToastUtils.showShort("请选择正确的送礼数量")
            return
        }
        val sendGiftTargets = mHost.getSendGiftTargets()
        val isSendGiftAllMic = mHost.isSendGiftAllMic()
        if (sendGiftTargets.isEmpty()) {
            Logger.d(TAG, "startCombo target is empty")
            ToastUtils.showShort("请选择送礼对象")
            return
        }
        // Targets are only checked against the current user when RoomActions does not allow
        // sending to yourself.
        if (!RoomActions.canSendGiftToSelf()) {
            val userId = ServiceLocator.load(IUserModule::class.java).getUserId()
            for (i in sendGiftTargets.indices) {
                if (TextUtils.equals(userId, sendGiftTargets[i].userId)) {
                    ToastUtils.showShort("不能送礼给自己")
                    return
                }
            }
        }
        // If the checker intercepts, this send stops. The callback clears the controller and
        // clicks send again, which re-enters startCombo from the top.
        if (MultiPkGiftChecker.interceptSend(requireActivity()) {
                mController = null
                binding.btnSend.performClick()
            }) return

        // If an existing controller reports a pending gift, this send stops. Its callback retries
        // by clicking send again.
        if (mController?.checkPendingGift { binding.btnSend.performClick() } == true) return

        // The new controller replaces any earlier one.
        mController = GiftComboController(binding.bottomPanel, false)
        // The rect starts at the button's own size and is shifted into bottomPanel coordinates. A
        // 120x48 button at (600, 40) in the panel gives (600, 40, 720, 88).
        val tempRect = Rect(0, 0, binding.btnSend.width, binding.btnSend.height)
        binding.bottomPanel.offsetDescendantRectToMyCoords(binding.btnSend, tempRect)

        val request = SendGiftRequest()
        val mgr = ServiceLocator.load(IMultiRoomPkModule::class.java)
        // The request ID and the expected PK round both come from the multi-room PK module at send
        // time.
        request.clientRequestId = mgr.newGiftRequestId()
        request.expectedPkRoundId = mgr.expectedRoundId
        // The adviceWords getter runs here, so a random word is chosen once per send.
        request.adviceWord = adviceWords
        request.themeId = mThemeId

        // The gift selected when send was tapped is the one sent.
        mController!!.start(
            gift, 1, count, sendGiftTargets, isSendGiftAllMic, request, tempRect,
            object : GiftItemView {
                // Returns the send button as this item's view.
                override fun getView(): View {
                    return binding.btnSend
                }

                // Shows the send progress indicator.
                override fun showLoading() {
                    binding.sendProgress.visibility = View.VISIBLE
                }

                // INVISIBLE rather than GONE keeps the progress indicator's layout space, so the
                // surrounding views do not shift.
                override fun hideLoading() {
                    binding.sendProgress.visibility = View.INVISIBLE
                }
            },
        )
    }

    /**
     * The level comes from the last unlocked gift. If none is unlocked, the method returns before
     * the list is built. A gift is selected only when nothing is selected yet, so later updates
     * keep the user's choice.
     */
    private fun updateDetail(detail: DiyGiftDetail) {
        val gift = detail.giftList.lastOrNull { !it.diyLevelLock } ?: return // 解锁的最后一个DIY礼物
        val level = gift.diy.level
        binding.tvLevel.text = "LV." + level.currentLevel
        binding.levelProgress.max = level.maxProgress
        binding.levelProgress.progress = level.progress
        updateLevelMessage()
        updateList(detail.giftList)
        if (mSelectedGift == null) {
            selectGift(gift)
            // Scrolls to the auto-selected gift's index in the same list.
            binding.rvGifts.scrollToPosition(detail.giftList.indexOf(gift))
        }
    }

    /**
     * 拼写进度文字消息
     */
    private fun updateLevelMessage() {
        // Reads the detail from the ViewModel rather than taking a parameter, so both updateDetail
        // and the progress event can call it.
        val detail = mViewModel.detail.value ?: return
        val gift = detail.giftList.lastOrNull { !it.diyLevelLock } ?: return // current diy gift
        val level = gift.diy.level
        // If the current gift is the last one in the list, there is no next level to unlock.
        val isLastDiyGift = (gift == detail.giftList.last())
        if (isLastDiyGift) { // 已经是最后一个DIY礼物
            // For example, progress 30 of 100 shows "30/100". At 100 of 100 the full-level text is
            // shown instead.
            if (level.progress < level.maxProgress) {
                val text = String.format("当前进度:%d/%d", gift.diy.level.progress, gift.diy.level.maxProgress)
                binding.tvProgress.text = text
            } else {
                binding.tvProgress.text = "已满级"
            }
        } else {
            // The remaining count is max minus progress. At level 2 with 30/100 this shows 70 more
            // to unlock LV.3.
            val text = String.format(
                "当前进度:%d/%d\n再送出%d个解锁LV.%d",
                level.progress, level.maxProgress,
                level.maxProgress - level.progress, gift.diy.level.currentLevel + 1,
            )
            binding.tvProgress.text = text
        }
    }

    /**
     * 更新列表UI
     */
    private fun updateList(list: List<VcGiftInfoBean.GiftListBean.ListBean>) {
        // A new adapter is set on every detail update. Selection is drawn from mSelectedGift when
        // each item is bound.
        binding.rvGifts.adapter = object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.wl_item_diy_gift, parent, false)
                return VH(view)
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                val gift = list[position]
                // The level icon comes from the list position plus one, not from the gift's own
                // diy level.
                holder.ivLevel.setImageResource(getDiyGiftLevelResId(position + 1))
                Glide.with(holder.itemView).load(gift.iconUrl).into(holder.ivIcon)
                holder.ivLocked.visibility = if (gift.diyLevelLock) View.VISIBLE else View.GONE
                holder.container.isSelected = mSelectedGift?.giftId == gift.giftId
                holder.itemView.setOnClickListener {
                    // Locked gifts ignore taps, so only unlocked gifts can become selected.
                    if (!gift.diyLevelLock) {
                        selectGift(gift)
                    }
                }
            }
        }
    }

    /**
     * 等级对应的图标
     */
    private fun getDiyGiftLevelResId(level: Int): Int {
        // Levels 1 to 9 have their own icons. Any other value, including 10 and above or 0 and
        // below, gets the level 10 icon.
        return when (level) {
            1 -> R.mipmap.wl_ic_diy_gift_level_1
            2 -> R.mipmap.wl_ic_diy_gift_level_2
            3 -> R.mipmap.wl_ic_diy_gift_level_3
            4 -> R.mipmap.wl_ic_diy_gift_level_4
            5 -> R.mipmap.wl_ic_diy_gift_level_5
            6 -> R.mipmap.wl_ic_diy_gift_level_6
            7 -> R.mipmap.wl_ic_diy_gift_level_7
            8 -> R.mipmap.wl_ic_diy_gift_level_8
            9 -> R.mipmap.wl_ic_diy_gift_level_9
            else -> R.mipmap.wl_ic_diy_gift_level_10
        }
    }

    /**
     * 选择一个礼物
     */
    private fun selectGift(gift: VcGiftInfoBean.GiftListBean.ListBean) {
        // Only acts when the giftId changes. Tapping the already-selected gift keeps the current
        // message.
        if (mSelectedGift == null || mSelectedGift!!.giftId != gift.giftId) {
            mSelectedGift = gift
            binding.tvGiftName.text = gift.giftName
            Glide.with(this).load(gift.iconUrl).into(binding.ivIcon)
            // Rebinds the list so the selected state moves to the new gift.
            binding.rvGifts.adapter?.notifyDataSetChanged()
            // Clears the message so a send falls back to a random word from the newly selected
            // gift.
            binding.tvAdvice.text = ""
            binding.tvAdvice.hint = if (gift.customWord) "输入赠言" else "选择赠言"
            updatePrice()
        }
    }

    /**
     * 更新价格信息
     */
    private fun updatePrice() {
        val gift = mSelectedGift ?: return
        // The price is scaled by 0.01 and rounded. For example, 1999 becomes 19.99, which shows as
        // 20.
        binding.tvPrice.text = (gift.price * 0.01f).roundToInt().toString()
    }

    /**
     * 显示编辑数量弹窗
     */
    private fun showEditCountDialog() {
        // The bottom panel is hidden while the dialog is open. The close callback shows it again
        // only if the fragment is still attached.
        binding.bottomPanel.visibility = View.GONE
        // The count dialog is created once and reused on later calls.
        if (mEditCountDialog == null) {
            mEditCountDialog = CustomGiftCountDialog()
        }
        mEditCountDialog!!.show(requireContext(), { count: Int? ->
            binding.tvCount.text = count.toString()
        }, {
            if (isAdded && !isDetached) {
                binding.bottomPanel.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 显示自定义留言弹窗
     */
    private fun showEditMessageDialog() {
        binding.bottomPanel.visibility = View.GONE
        // A new Dialog is built each time, bottom-aligned with the given style.
        val dialog = Dialog(requireContext(), R.style.DialogTransparentNoTitle_NoDim_Bottom)
        dialog.setContentView(R.layout.wl_dialog_edit_diy_gift_message)
        val btnConfirm = dialog.findViewById<View>(R.id.btnConfirm)
        val editText = dialog.findViewById<EditText>(R.id.edit)
        val tvInfo = dialog.findViewById<TextView>(R.id.tvInfo)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // tvInfo shows the current character count of the input.
                tvInfo.text = editText.text.length.toString()
            }
        })
        editText.setText("")
        btnConfirm.setOnClickListener {
            val input = editText.text.toString()
            // Empty input keeps the dialog open and shows a toast.
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showShort("请输入赠言内容")
                return@setOnClickListener
            }
            dialog.dismiss()
            binding.tvAdvice.text = input
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        // Dismissing the dialog, by confirm or otherwise, shows the bottom panel again if the
        // fragment is still added.
        dialog.setOnDismissListener {
            if (isAdded && !isDetached) {
                binding.bottomPanel.visibility = View.VISIBLE
            }
        }
        // Posted to the EditText's queue so the soft keyboard is requested after the dialog's
        // views are in place.
        editText.post {
            KeyboardUtils.showSoftInput(editText)
        }
        mEditMessageDialog = dialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiyGiftDetailChangeEvent) {
        // Setting the value re-runs the observer in initData, which calls updateDetail and posts a
        // new select event.
        mViewModel.detail.value = event.detail
    }

    /**
     * Holds the views of one wl_item_diy_gift row for the adapter in updateList.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val ivLevel: ImageView = itemView.findViewById(R.id.ivLevel)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val ivLocked: View = itemView.findViewById(R.id.ivLocked)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiyGiftProgressChangeEvent) {
        // Only applies when the event's level matches the current unlocked gift's level. The level
        // is replaced inside the held detail without emitting a new LiveData value.
        val detail = mViewModel.detail.value ?: return
        val list = detail.giftList ?: return
        val gift = list.lastOrNull { !it.diyLevelLock } ?: return // current diy gift
        if (gift.diy.level.currentLevel == event.gift.diy.level.currentLevel) {
            gift.diy.level = event.gift.diy.level
            // From API 24 the progress bar change is animated. Older versions set it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.levelProgress.setProgress(event.gift.diy.level.progress, true)
            } else {
                binding.levelProgress.progress = event.gift.diy.level.progress
            }
            updateLevelMessage()
        }
    }

    /**
     * 设置宿主
     */
    fun setHost(host: Host) {
        // Provides the targets and the all-mic flag that startCombo reads on each send.
        this.mHost = host
    }
}
