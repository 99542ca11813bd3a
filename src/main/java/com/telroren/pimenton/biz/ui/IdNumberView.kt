/*
 * setNumber builds the text as the style's prefix followed by the id, with optional colour and
 * size spans over each part, from the Style last passed to setStyle.
 */
package com.telroren.pimenton.biz.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** A room's or user's id: its nice id when it has one, else its number, after a styled prefix. */
class IdNumberView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var style = Style(0)

    /**
     * Only stored; the text changes at the next setNumber call.
     */
    fun setStyle(style: Style) {
        this.style = style
    }

    fun setNumber(number: String?, niceId: Int, niceLevel: Int) {
        // A positive niceId wins: niceId 88 with number "1234" shows "88", niceId 0 shows "1234",
        // and a null number shows nothing after the prefix.
        val shown = if (niceId > 0) niceId.toString() else number.orEmpty()
        val text = SpannableStringBuilder(style.prefix)
        // Colours are resource ids, resolved through the context on every call.
        style.prefixColor?.let { text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, it)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // With true, AbsoluteSizeSpan reads the size as density-independent pixels.
        style.prefixSize?.let { text.setSpan(AbsoluteSizeSpan(it, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // start splits the two parts: with prefix "ID:" and number "1234", the prefix spans cover
        // 0 to 3 and the number spans 3 to 7.
        val start = text.length
        text.append(shown)
        style.numberColor?.let { text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, it)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        style.numberSize?.let { text.setSpan(AbsoluteSizeSpan(it, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        setText(text)
    }

    /** The prefix and number's colours (resource ids) and sizes (sp); level picks a nice-id style. */
    class Style(val level: Int) {
        var prefix = ""
        var prefixColor: Int? = null
        var prefixSize: Int? = null
        var numberColor: Int? = null
        var numberSize: Int? = null

        fun prefix(prefix: String) = apply { this.prefix = prefix }

        fun prefixColor(color: Int) = apply { prefixColor = color }

        fun prefixSize(size: Int) = apply { prefixSize = size }

        fun numberColor(color: Int) = apply { numberColor = color }

        fun numberSize(size: Int) = apply { numberSize = size }
    }
}
