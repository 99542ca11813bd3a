package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.telroren.pimenton.channel.container.gift.panel.GiftDescHandler
import com.telroren.pimenton.oldbean.VcGiftInfoBean

/** The selected gift's description bar: its top info, title rule or DIY detail entry, whichever it has. */
class TopGiftDescContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var handler: GiftDescHandler? = null
    private val text = TextView(context).also { addView(it) }

    fun setHandler(handler: GiftDescHandler) {
        this.handler = handler
    }

    /** True when the gift has something to describe, and the bar then shows it. */
    fun bind(gift: VcGiftInfoBean.GiftListBean.ListBean, giftType: Int): Boolean {
        val action: (() -> Unit)? = when {
            gift.diy != null -> { { handler?.onOpenDiyDetail(gift) } }
            gift.isTitle -> { { handler?.onShowTitleRule(gift) } }
            gift.topInfo?.webUrl != null -> { { handler?.onOpenTopInfo(gift) } }
            else -> null
        }
        text.text = gift.giftName
        text.setOnClickListener { action?.invoke() }
        return action != null
    }
}
