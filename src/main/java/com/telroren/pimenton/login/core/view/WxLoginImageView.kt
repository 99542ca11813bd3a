/*
 * An AppCompatImageView adding no behavior, with just the constructor XML inflation calls.
 */
package com.telroren.pimenton.login.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class WxLoginImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
