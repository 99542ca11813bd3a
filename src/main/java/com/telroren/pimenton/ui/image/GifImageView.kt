package com.telroren.pimenton.ui.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The app's image view for pictures that may be animated (loaded through Glide, which plays GIFs itself). */
class GifImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
