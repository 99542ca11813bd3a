/*
 * A ConstraintLayout that adds nothing of its own and lays out children as one does.
 */
package com.telroren.pimenton.ui.immersive

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ImmersiveConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
