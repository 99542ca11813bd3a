package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TopGiftDescContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
