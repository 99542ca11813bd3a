package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images into views. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** The image with the corners of one side rounded by radiusDp. */
    public static void loadRoundImage(Context context, int resId, ImageView view, int radiusDp, GlideRoundTransform.CornerType cornerType) {
        float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(resId).transform(new GlideRoundTransform(radius, cornerType)).into(view);
    }
}
