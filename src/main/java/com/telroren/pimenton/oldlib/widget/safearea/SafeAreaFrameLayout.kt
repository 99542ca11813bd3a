/*
 * A plain FrameLayout built from a context and XML attributes, with nothing added.
 */
package com.telroren.pimenton.oldlib.widget.safearea

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SafeAreaFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
