/*
 * Bid dialog for a paipai auction: a PaipaiBidDialogController loads bid options, tracks the
 * chosen gift and count, and submits through MicPatModel, while a PaipaiBidBalanceController loads
 * the user's balance. Both call render when they change, and a one-second ticker drives their tick
 * while the dialog is resumed. Room status from the model feeds the controller, and the confirm
 * button retries a failed load, submits a covered choice, or warns of a low balance. The dialog is
 * opened through show, which puts the room and auction ids in its arguments.
 */
package com.telroren.pimenton.channel.mic.pat.bid

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.api.PaipaiBidSubmission
import com.telroren.pimenton.channel.databinding.WlDialogPaipaiBidBinding
import com.telroren.pimenton.channel.mic.pat.MicPatFragment
import com.telroren.pimenton.channel.mic.pat.MicPatModel
import com.telroren.pimenton.channel.mic.pat.PaipaiBidBalanceController
import com.telroren.pimenton.channel.mic.pat.PaipaiBidDialogController
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.ui.BaseDialogFragment
import com.telroren.pimenton.ui.image.ImageLoader2
import java.util.UUID

/**
 * Raising a bid in a running auction: the gift it is paid in and how many, against the highest total and the
 * user's balance. A choice the balance doesn't cover is refused before it reaches the server. It works on the
 * seat fragment's auction model, so an accepted bid shows on the room's bidders at once.
 */
class PaipaiBidDialog : BaseDialogFragment() {
    private lateinit var binding: WlDialogPaipaiBidBinding
    private lateinit var model: MicPatModel
    private lateinit var controller: PaipaiBidDialogController
    private lateinit var balance: PaipaiBidBalanceController
    private lateinit var gifts: PaipaiBidGiftBindings
    /**
     * Reposts itself every second; onResume starts it and onPause removes it, so no tick runs
     * while the dialog is paused.
     */
    private val ticker = object : Runnable {
        override fun run() {
            controller.tick()
            balance.tick()
            binding.root.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val roomId = requireArguments().getString(ARG_ROOM_ID).orEmpty()
        val auctionId = requireArguments().getString(ARG_AUCTION_ID).orEmpty()
        binding = WlDialogPaipaiBidBinding.inflate(inflater, container, false)
        gifts = PaipaiBidGiftBindings(inflater, binding.giftsContainer)
        // The seat fragment's model is shared when the room's mic list is a MicPatFragment;
        // otherwise a model scoped to this dialog is used and its results stay in it.
        model = (ServiceLocator.getService(ILiveUIService::class.java).micListFragment as? MicPatFragment)?.getViewModel()
            ?: ViewModelProvider(this)[MicPatModel::class.java]
        // A non-numeric room id becomes 0. The submit lambda reads controller only when called,
        // after this assignment, takes the gift id from the current state (0 with none) and
        // creates a new request id for every submission.
        controller = PaipaiBidDialogController(
            roomId.toLongOrNull() ?: 0L, auctionId, SystemClock::elapsedRealtime,
            { onOptions -> model.getAuctionBidOptions(roomId, auctionId, onOptions) },
            { _, quantity, onResult ->
                model.submitAuctionBid(UUID.randomUUID().toString(), roomId, auctionId, controller.state?.giftId ?: 0L, quantity, onResult)
            },
            { model.getAuctionRoomStatus() },
            ::render,
            ::onBidResult
        )
        balance = PaipaiBidBalanceController(SystemClock::elapsedRealtime, { onBalance -> model.getAuctionBidBalance(onBalance) }, ::render)
        binding.closeText.text = "关闭"
        binding.closeText.setOnClickListener { dismiss() }
        binding.minusText.text = "－"
        binding.minusText.setOnClickListener { controller.decrement() }
        binding.plusText.text = "＋"
        binding.plusText.setOnClickListener { controller.increment() }
        // Order matters: a failed load is retried first, and only a covered choice is submitted.
        binding.confirmText.setOnClickListener {
            if (controller.canRetry) controller.refresh()
            else if (isCovered()) controller.submit()
            else ToastUtils.showShort("余额不足，请先充值")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        model.auctionRoomStatus.observe(viewLifecycleOwner) { controller.onRoomStatus(it) }
    }

    override fun onResume() {
        super.onResume()
        controller.resume()
        balance.resume()
        binding.root.post(ticker)
    }

    override fun onPause() {
        // The ticker is removed before the controllers pause, so it cannot tick a paused
        // controller.
        binding.root.removeCallbacks(ticker)
        controller.pause()
        balance.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        controller.dispose()
        balance.dispose()
        super.onDestroyView()
    }

    /** The balance covers the chosen gifts' amount. */
    private fun isCovered(): Boolean {
        // False while either the amount or the balance is unknown; an amount of 300 against a
        // balance of 300 counts as covered.
        val amount = controller.state?.amount ?: return false
        val funds = balance.balanceInFen ?: return false
        return amount <= funds
    }

    private fun onBidResult(submission: PaipaiBidSubmission) {
        // A null result means the bid failed; only a success calls onBidCompleted on the balance
        // controller.
        if (submission.result == null) {
            ToastUtils.showShort("加价失败，请重试")
        } else {
            ToastUtils.showShort("加价成功")
            balance.onBidCompleted()
        }
    }

    private fun render() {
        val seller = model.auctionRoomStatus.value?.seller
        // With no name, the seller shows as the user prefix followed by the id, or by nothing when
        // no seller is known.
        binding.sellerText.text = "上拍人：${seller?.userName ?: "用户${seller?.userId ?: ""}"}"
        ImageLoader2.load(seller?.avatarUrl, binding.sellerAvatar, R.mipmap.wl_icon_default_gray_circle)
        binding.bidCountdownText.text = "剩余${controller.remainingSeconds}秒"
        val state = controller.state
        val options = state?.options
        binding.highestText.text = "当前最高：${options?.highestAmount ?: 0L}豆粒"
        binding.mineText.text = "我的累计：${options?.myAmount ?: 0L}豆粒"
        binding.targetText.text = "领先还需：${state?.missingAmount ?: 0L}豆粒"
        val giftList = options?.gifts.orEmpty()
        // Cards are cleared only when their count differs from the gift list's; each gift is then
        // bound to the card that obtain returns for its index.
        if (binding.giftsContainer.childCount != giftList.size) gifts.clear()
        giftList.forEachIndexed { index, gift ->
            val card = gifts.obtain(index)
            card.giftNameView.text = gift.giftName
            card.giftPriceView.text = "${gift.price}豆粒"
            ImageLoader2.load(gift.iconUrl, card.giftIcon, R.mipmap.wl_icon_default_gray)
            // The chosen gift is fully opaque and the others are at half alpha; unavailable gifts
            // are disabled.
            card.root.alpha = if (gift.giftId == state?.giftId) 1f else 0.5f
            card.root.isEnabled = gift.available
            card.root.setOnClickListener { controller.selectGift(gift.giftId) }
        }
        binding.minimumHintText.text = "至少${state?.minimumCount ?: 1}个才能领先"
        binding.countText.text = (state?.quantity ?: 0).toString()
        // Passes the chosen amount and the user's total after it: 300 chosen on top of 500 already
        // bid gives 800.
        binding.amountText.text = PaipaiBidDialogText.amount(state?.amount, state?.amount?.plus(options?.myAmount ?: 0L))
        binding.balanceText.text = balance.balanceInFen?.let { "余额：${it.toLong()}豆粒" }
            ?: if (balance.refreshFailed) "余额获取失败" else "余额加载中…"
        val covered = isCovered()
        // A submittable choice that the balance doesn't cover gets the low-balance label and stays
        // disabled unless a retry is possible.
        binding.confirmText.text = if (controller.canSubmit && !covered) "余额不足" else controller.confirmText
        binding.confirmText.isEnabled = controller.canRetry || (controller.canSubmit && covered)
    }

    companion object {
        private const val TAG = "PaipaiBidDialog"
        private const val ARG_ROOM_ID = "roomId"
        private const val ARG_AUCTION_ID = "auctionId"

        fun show(manager: FragmentManager, roomId: String, auctionId: String) {
            PaipaiBidDialog().apply { arguments = bundleOf(ARG_ROOM_ID to roomId, ARG_AUCTION_ID to auctionId) }.show(manager, TAG)
        }
    }
}
