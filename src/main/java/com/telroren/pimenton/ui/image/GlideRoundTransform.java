/*
 * A Glide bitmap transformation that center-crops the image to the target size, then rounds its
 * top two corners by radius in pixels. Its cache key, equals and hashCode all come from radius and
 * cornerType, so Glide reuses a stored result only for the same pair.
 */
package com.telroren.pimenton.ui.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops an image to its view and rounds the corners of one side. */
public class GlideRoundTransform extends BitmapTransformation {
    public enum CornerType {
        TOP
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The four radii go top-left, top-right, bottom-right, bottom-left. The bottom pair is 0,
        // so those corners stay square.
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, 0, 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever the output would, or the disk cache serves an image cut
        // with another radius.
        messageDigest.update(("GlideRoundTransform" + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius && ((GlideRoundTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + radius + cornerType).hashCode();
    }
}
