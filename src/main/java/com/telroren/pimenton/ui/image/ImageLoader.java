package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads images into views through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, int placeholder, ImageView view) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        load(context, url, placeholder, view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /** The options of a round cover. */
    public static RequestOptions getOptions() {
        return RequestOptions.circleCropTransform();
    }
}
