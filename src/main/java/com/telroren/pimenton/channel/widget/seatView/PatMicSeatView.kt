package com.telroren.pimenton.channel.widget.seatView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** A couple seat of the paipai template; the seats of the pair with the highest heart value show a heart. */
class PatMicSeatView(context: Context, attrs: AttributeSet?) : AbsMicSeatView(context, attrs) {
    private val heartView = TextView(context).apply {
        text = "❤"
        setTextColor(0xFFFF4081.toInt())
        visibility = GONE
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun showHeartEffect() {
        heartView.visibility = VISIBLE
    }

    fun clearHeartEffect() {
        heartView.visibility = GONE
    }
}
