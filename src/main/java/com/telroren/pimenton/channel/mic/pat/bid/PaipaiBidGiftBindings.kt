/*
 * Keeps the gift card bindings inflated into one container, so a later call with the same index
 * reuses its card; clear drops both the views and the list.
 */
package com.telroren.pimenton.channel.mic.pat.bid

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telroren.pimenton.channel.databinding.WlItemPaipaiBidGiftBinding

class PaipaiBidGiftBindings(
    private val inflater: LayoutInflater,
    private val container: LinearLayout
) {
    private val bindings = mutableListOf<WlItemPaipaiBidGiftBinding>()

    fun obtain(index: Int): WlItemPaipaiBidGiftBinding {
        bindings.getOrNull(index)?.let { return it }
        // Only the next index may be created: with 2 cards held, obtain(2) inflates a third card
        // and obtain(3) throws.
        check(index == bindings.size) {
            "礼物卡片必须按顺序创建"
        }
        return WlItemPaipaiBidGiftBinding.inflateInto(inflater, container, true)
            .also { bindings.add(it) }
    }

    fun clear() {
        container.removeAllViews()
        bindings.clear()
    }
}
