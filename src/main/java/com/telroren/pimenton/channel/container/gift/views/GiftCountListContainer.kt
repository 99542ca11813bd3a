/*
 * Lays out one horizontal row: the preset counts, a hidden custom slot and an entry that asks for
 * a custom count. Every tap goes to the single listener. setCustomCount fills and reveals the slot
 * between the presets and the entry. Calling it again replaces both the text and the count
 * reported on tap.
 */
package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The counts a gift is sent in: the presets, a custom one, and an entry that asks for a custom count. */
class GiftCountListContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnCountListener? = null
    private val custom = TextView(context)

    init {
        orientation = HORIZONTAL
        // Each lambda captures its own count, so tapping the 66 item reports 66.
        for (count in COUNTS) addView(item(count.toString()) { listener?.onCountSelected(count) })
        addView(custom)
        // Kept hidden until setCustomCount and placed before the entry, so a custom count appears
        // after the presets.
        custom.visibility = GONE
        addView(item("自定义") { listener?.onCustomClick() })
    }

    fun setListener(listener: OnCountListener) {
        this.listener = listener
    }

    fun setCustomCount(count: Int) {
        custom.text = count.toString()
        custom.visibility = VISIBLE
        // The click listener is replaced each time, so a tap reports the latest custom count.
        custom.setOnClickListener { listener?.onCountSelected(count) }
    }

    private fun item(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        // Padding is set in raw pixels, not dp.
        setPadding(16, 8, 16, 8)
        setOnClickListener { onClick() }
    }

    interface OnCountListener {
        fun onCustomClick()

        fun onCountSelected(count: Int)
    }

    private companion object {
        val COUNTS = intArrayOf(1, 10, 66, 188, 520, 1314)
    }
}
