package com.telroren.pimenton.ui.image

import android.widget.ImageView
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
}
