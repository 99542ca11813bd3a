/*
 * Draws a horizontal PK score track with a thumb marker at the left side's share. update clamps
 * and stores the ratio and known flag, then invalidates. onDraw sets the ratio as the track's
 * progress-layer level, dims the track when scores are unknown and then skips the marker.
 */
package com.telroren.pimenton.channel.multipk

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R

class MultiRoomPkScoreBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val track = ContextCompat.getDrawable(context, R.drawable.wl_bg_red_pk)!!.mutate() as LayerDrawable
    private val marker: Drawable = ContextCompat.getDrawable(context, R.mipmap.ic_voi_pk_thumb)!!
    /**
     * Starts at 5000, the midpoint of the 0..10000 scale, so both sides look even.
     */
    var leftRatio = 5000
        private set
    private var known = true

    /**
     * 将比例限制在0..10000之间，仅在数据变化时重绘。
     */
    fun update(ratio: Int, scoresKnown: Boolean) {
        val clamped = ratio.coerceIn(0, 10_000)
        // Out-of-range input is clamped first, so 12000 becomes 10000. A redraw happens only if
        // the clamped value or the flag changed.
        if (clamped == this.leftRatio && this.known == scoresKnown) return
        this.leftRatio = clamped
        this.known = scoresKnown
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track fills the full width but only the middle half of the height.
        track.setBounds(0, height / 4, width, height * 3 / 4)
        track.alpha = if (known) 255 else 90
        track.findDrawableByLayerId(android.R.id.progress).level = leftRatio
        track.draw(canvas)
        if (!known || width <= 0) return
        // The marker is scaled to the view height with its aspect ratio kept and is capped at the
        // view width. The divisor is at least 1, so a zero height cannot divide by zero.
        val markerWidth = (marker.intrinsicWidth * height / marker.intrinsicHeight.coerceAtLeast(1))
            .coerceAtMost(width)
        // For example, a width of 400 with an 80-wide marker and a ratio of 2500 gives 100 - 40 =
        // 60. A ratio of 0 gives -40, which is clamped to 0, so the marker stays inside the view.
        val markerX = (width * (leftRatio / 10_000f) - markerWidth / 2f)
            .toInt()
            .coerceIn(0, width - markerWidth)
        marker.setBounds(markerX, 0, markerX + markerWidth, height)
        marker.draw(canvas)
    }
}
