package com.telroren.pimenton.channel.mic.pat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PatLikeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
