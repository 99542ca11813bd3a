/*
 * Sets a view's background from an image URL with Glide, and clears it for an empty URL or a
 * failed load.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** View helpers of the old IM screens. */
public final class TUtils {
    private TUtils() {
    }

    /** Loads the (nine-patch) frame image at url as the view's background; none for an empty url. */
    public static void setNinePathImage(Context context, View view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setBackground(null);
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle. Loading into a target
        // on the same view replaces that view's earlier request, so the newest url wins.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                getView().setBackground(null);
            }

            // Called when Glide frees the image; putting the placeholder in its place stops a
            // released bitmap from still being drawn.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                getView().setBackground(placeholder);
            }
        });
    }
}
