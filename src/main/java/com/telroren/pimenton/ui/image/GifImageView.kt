package com.telroren.pimenton.ui.image

import android.content.Context
import android.util.AttributeSet

class GifImageView(context: Context, attrs: AttributeSet?) : pl.droidsonroids.gif.GifImageView(context, attrs)
