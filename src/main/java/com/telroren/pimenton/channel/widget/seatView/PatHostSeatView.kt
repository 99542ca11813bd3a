package com.telroren.pimenton.channel.widget.seatView

import android.content.Context
import android.util.AttributeSet

/** The host's seat of the paipai template. */
class PatHostSeatView(context: Context, attrs: AttributeSet?) : AbsMicSeatView(context, attrs)
