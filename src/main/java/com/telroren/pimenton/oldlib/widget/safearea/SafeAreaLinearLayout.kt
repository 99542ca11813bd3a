/*
 * A plain LinearLayout built from a context and XML attributes, with nothing added.
 */
package com.telroren.pimenton.oldlib.widget.safearea

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SafeAreaLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
