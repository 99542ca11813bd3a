/*
 * Converts between dp and pixels and reads the screen size, all from display metrics.
 */
package com.telroren.pimenton.ui.utils;

import android.content.Context;

import com.telroren.wtp.app.AppContextHolder;

/** Density-independent sizes in pixels. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 3 dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The pixels of dp on the app's display. */
    public static float dpToPx(int dp) {
        // Does not round. It reads the app-wide context, so it works without a caller's context
        // once AppContextHolder holds one.
        return dp * AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Follows the current orientation, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
