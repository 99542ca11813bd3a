package com.telroren.pimenton.channel.widget.seatView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PatHostSeatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
