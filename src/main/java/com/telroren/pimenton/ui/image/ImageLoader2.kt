package com.telroren.pimenton.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads pictures of the lists by URL. */
object ImageLoader2 {
    @JvmStatic
    fun load(url: String?, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(url: String?, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }

    /** A tag's background picture, kept at its own proportions. */
    @JvmStatic
    fun loadTagImage(url: String?, view: ImageView) {
        Glide.with(view).load(url).fitCenter().into(view)
    }

    @JvmStatic
    fun load(url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** A background picture, filling the view. */
    @JvmStatic
    fun loadBackground(url: String?, view: ImageView) {
        Glide.with(view).load(url).centerCrop().into(view)
    }
}
