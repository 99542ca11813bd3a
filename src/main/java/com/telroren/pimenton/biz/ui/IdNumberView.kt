package com.telroren.pimenton.biz.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IdNumberView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
