/* Stand-in for VAP's AnimView (not served): the mp4 alpha-video renderer is not rebuilt, so a play reports a failure. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public class AnimView extends FrameLayout {
    private IAnimListener listener;

    public AnimView(Context context) {
        super(context);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void startPlay(File file) {
        if (listener != null) listener.onFailed(10001, "no video decoder: " + file.getName());
    }

    public void stopPlay() {
    }
}
