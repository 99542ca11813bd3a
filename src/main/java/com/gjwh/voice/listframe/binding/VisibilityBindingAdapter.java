/*
 * Shows or hides a Lottie view, playing its animation only while it is visible and cancelling it
 * when it is invisible or gone.
 */
package com.gjwh.voice.listframe.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class VisibilityBindingAdapter {
    public static void setLottieVisibility(LottieAnimationView view, int visibility) {
        view.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            view.playAnimation();
        } else {
            view.cancelAnimation();
        }
    }
}
