/*
 * Draws a text view's start drawable and its text as one block centred in the padded content area.
 * The block is shifted by half the free width, or not at all when it does not fit. In
 * right-to-left layouts the shift runs the other way.
 */
package com.telroren.pimenton.channel.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 起始图标与文字作为整体在控件内居中绘制，总宽度超过控件宽度时不偏移
 */
class CenteredCompoundDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val compoundDrawables = compoundDrawablesRelative
        val leftDrawable = compoundDrawables.firstOrNull()
        val text = text

        if (leftDrawable != null && !text.isNullOrEmpty()) {
            // The icon width includes compoundDrawablePadding, because that gap sits between the
            // icon and the text.
            val iconWidth = leftDrawable.intrinsicWidth + compoundDrawablePadding
            val textWidth = paint.measureText(text.toString())
            val totalWidth = iconWidth + textWidth
            // 让TextView实际左右空出可用width，文字则整个居中显示
            // 如果总宽超过控件宽度，则不偏移
            val shiftX = ((width - paddingStart - paddingEnd - totalWidth) / 2).coerceAtLeast(0f)
            // In right-to-left layouts the start drawable sits on the right, so the shift is
            // negated to move the content left.
            val direction = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
            // Saving the canvas and restoring it after drawing keeps the translation from leaking
            // into anything else drawn on this canvas.
            val id = canvas.save()
            canvas.translate(shiftX * direction, 0f)
            super.onDraw(canvas)
            canvas.restoreToCount(id)
        } else {
            super.onDraw(canvas)
        }
    }
}
