package com.telroren.pimenton.ui.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images into views, with the view's own context. */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
