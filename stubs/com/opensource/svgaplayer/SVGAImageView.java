/* Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that keeps the animation callback; with no
   renderer, an animation started has no frames and finishes at once. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setLoops(int loops) {
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
    }

    public void startAnimation() {
        post(() -> {
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
    }
}
