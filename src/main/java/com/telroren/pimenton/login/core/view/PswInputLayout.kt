package com.telroren.pimenton.login.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PswInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
