/*
 * Top-level helpers that set views' outlines, visibility, shaped backgrounds and images. Sizes are
 * given in dp and turned into pixels with the view's own display density.
 */
package com.telroren.pimenton.ui.binding

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Scales by the density of the view's resources, so 8 dp at density 3 gives 24 px.
 */
private fun View.dp(value: Float): Float = value * resources.displayMetrics.density

fun setRoundCorner(view: View, radius: Int) {
    val px = view.dp(radius.toFloat())
    view.outlineProvider = object : ViewOutlineProvider() {
        // Reads width and height each time the outline is requested, so the rounding follows later
        // resizes.
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, px)
        }
    }
    // Without this the outline only shapes shadows and the content is not cut.
    view.clipToOutline = true
}

fun setCornerRadius(view: View, radius: Int) = setRoundCorner(view, radius)

fun loadImage(view: ImageView, url: String?, radius: Float, placeholder: Int) {
    val px = view.dp(radius).toInt()
    val request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
    // The pixel radius is truncated, so a radius of 0.4 at density 2 gives 0 and the image loads
    // with no crop or rounding.
    if (px > 0) request.transform(CenterCrop(), RoundedCorners(px)).into(view) else request.into(view)
}

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun hideIfEmpty(view: View, text: String?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun setShapeBackground(
    view: View, strokeColor: String?, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float,
    solidColor: String?, startColor: String?, endColor: String?
) {
    val shape = GradientDrawable()
    // GradientDrawable takes an x and a y radius for each corner, clockwise from top-left, so each
    // given radius fills two slots.
    val r = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    shape.cornerRadii = r.map { view.dp(it) }.toFloatArray()
    // A gradient wins over solidColor, and with neither set the shape has no fill.
    // Color.parseColor throws on a string it cannot read.
    if (startColor != null && endColor != null) {
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    } else if (solidColor != null) {
        shape.setColor(Color.parseColor(solidColor))
    }
    if (strokeColor != null) shape.setStroke(view.dp(1f).toInt(), Color.parseColor(strokeColor))
    view.background = shape
}
