/*
 * An image view that adds nothing to AppCompatImageView and draws as one does.
 */
package com.telroren.pimenton.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AdjustWidthImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
