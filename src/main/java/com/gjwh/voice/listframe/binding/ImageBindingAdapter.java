/*
 * Static view helpers. Image loads go to one shared loader that takes a corner radius, backgrounds
 * load through Glide, and the text and style setters apply their values to the view directly.
 */
package com.gjwh.voice.listframe.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class ImageBindingAdapter {
    public static void loadRoundedImage(ImageView view, String url, float radius, int placeholder) {
        DetailBindingAdaptersKt.loadImage(view, url, radius, placeholder);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        // A radius of 0 asks the shared loader for an image with no rounding.
        DetailBindingAdaptersKt.loadImage(view, url, 0f, placeholder);
    }

    public static void loadBackground(View view, String url) {
        // A null or empty url cancels any pending Glide load on the view and removes its
        // background, so a reused view shows no stale image.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setBackground(null);
            return;
        }
        // The target is tied to the view, so a newer load into the same view replaces this one. A
        // failed load leaves no background, and a cleared request falls back to the placeholder
        // Glide passes, which may be null.
        Glide.with(view).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setBackground(null);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }
        });
    }

    public static void setTextStyle(TextView view, int style) {
        // Typeface.create keeps the view's current font family and applies the given style
        // constant, such as Typeface.BOLD.
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    public static void setTextContent(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setViewStyle(View view, int style) {
        // A style of 0 names no resource, so the current background stays.
        if (style != 0) {
            view.setBackgroundResource(style);
        }
    }
}
