/*
 * Static entry points that start Glide loads into image views. Each builds one request from the
 * URL or resource, an optional placeholder, a crop or transformation, and then the target view.
 * Two transformations shape bitmaps: the round-top one and a private blur that scales down and
 * back up. The RequestOptions getters return option sets that callers apply to their own requests.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;


/** Loads images into views through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        // Glide.with(context) ties the request to that context's lifecycle, so a request for an
        // activity stops when that activity is destroyed.
        Glide.with(context).load(url).into(view);
    }

    /** Plays animated images (GIF, WebP) as well as still ones. */
    public static void loadAnimImage(Context context, String url, ImageView view) {
        // Builds the same request as loadImage, since Glide decodes GIFs as animations with no
        // extra setting.
        Glide.with(context).load(url).into(view);
    }

    /** Level icons: scaled to show whole. */
    public static RequestOptions getIconOptions() {
        return new RequestOptions().fitCenter();
    }

    /** Charm badges, as level icons. */
    public static RequestOptions getCharmOptions() {
        return getIconOptions();
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** The image with the corners of one side rounded by radiusDp. */
    public static void loadRoundImage(Context context, int resId, ImageView view, int radiusDp, GlideRoundTransform.CornerType cornerType) {
        // Converts dp to pixels without rounding, so 8 dp at density 2.75 gives 22.0.
        float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(resId).transform(new GlideRoundTransform(radius, cornerType)).into(view);
    }

    public static void load(Context context, String url, int placeholder, ImageView view) {
        // The same drawable shows while loading and on failure.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        load(context, url, placeholder, view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        // circleCrop cuts the largest centred circle and leaves the corners transparent.
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void loadAvatarWithDefault(Context context, String url, int placeholder, ImageView view) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(view);
    }

    /** The image blurred over about radius pixels; placeholder 0 for none. */
    public static void loadBlurImage(Context context, String url, int placeholder, ImageView view, int radius) {
        Glide.with(context).load(url).placeholder(placeholder).transform(new Blur(radius)).into(view);
    }

    /** Blurs by scaling down by the radius and back up with filtering. */
    private static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            // Kept at least 1 so the division below never divides by zero. A radius of 1 makes the
            // pass close to a plain copy.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            // For example, 400×300 with radius 10 scales down to 40×30. Filtering on the way back
            // up spreads each small pixel over about 10, which makes the blur. The output keeps
            // the source's size, not outWidth and outHeight.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / radius),
                    Math.max(1, source.getHeight() / radius), true);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest digest) {
            // Keyed on radius so blurs of different strength are cached apart.
            digest.update(("blur" + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Blur && ((Blur) other).radius == radius;
        }

        @Override
        public int hashCode() {
            return radius;
        }
    }

    /** The options of a round cover. */
    public static RequestOptions getOptions() {
        // A shared circle-crop option set for requests the caller builds.
        return RequestOptions.circleCropTransform();
    }
}
