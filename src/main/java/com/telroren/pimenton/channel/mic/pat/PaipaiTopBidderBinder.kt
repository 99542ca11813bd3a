/*
 * Fills one top-bidder list item from a PaipaiAuctionRoomBidder. It first converts the bidder
 * through PaipaiBidderDisplay.from, which gives the name, amount text, bid flag and avatar URL.
 * The bid flag then decides whether the amount shows, what the accessibility text and tooltip say,
 * and which avatar is displayed.
 */
package com.telroren.pimenton.channel.mic.pat

import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomBidder
import com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding
import com.telroren.pimenton.ui.image.ImageLoader2

object PaipaiTopBidderBinder {

    fun bind(
        binding: WlItemPaipaiTopBidderBinding,
        bidder: PaipaiAuctionRoomBidder
    ) {
        val display = PaipaiBidderDisplay.from(bidder)
        binding.nameView.text = display.name
        binding.amountView.text = display.amountText
        binding.amountView.isVisible = display.hasBid
        // With a bid, the description joins the name and the amount text; without one it is just
        // the name, and the tooltip is set to null so none appears.
        val contentDescription = if (display.hasBid) {
            "${display.name}，累计出价${display.amountText}"
        } else {
            display.name
        }
        binding.root.contentDescription = contentDescription
        TooltipCompat.setTooltipText(
            binding.root,
            if (display.hasBid) contentDescription else null
        )
        val avatarUrl = display.avatarUrl
        if (display.hasBid && avatarUrl != null) {
            ImageLoader2.load(
                avatarUrl,
                binding.avatarView,
                R.mipmap.wl_icon_default_gray_circle
            )
        } else {
            // Clearing Glide first stops a load started by an earlier bind of this view from later
            // replacing the fixed image set next.
            Glide.with(binding.avatarView).clear(binding.avatarView)
            binding.avatarView.setImageResource(
                if (display.hasBid) {
                    R.mipmap.wl_icon_default_gray_circle
                } else {
                    R.drawable.wl_ic_pat_auction_seller_empty
                }
            )
        }
    }
}
