/*
 * Wraps an AnimView that fills this frame. playUrl asks ILiveResModule for the cached file and
 * plays it; if the file is not cached, it starts the download and reports a failure. Every
 * AnimView callback is reposted with post() before it reaches the listener, so the listener runs
 * from this view's message queue. Each failure reaches the listener as onError followed by
 * onFinish(true).
 */
package com.telroren.pimenton.channel.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

/** Plays a VAP (alpha mp4) effect from its URL, once its file has been downloaded. */
public class VapAnimaPlayerView extends FrameLayout {
    /**
     * onSizeChanged receives this view's own width and height at video start, not the video's
     * size.
     */
    public interface AnimListener {
        void onFinish(boolean isError);

        void onStart();

        void onSizeChanged(int scaleW, int scaleH);

        void onError(int what, String msg);
    }

    private final AnimView animView;
    /**
     * May be null; every callback checks it, and events that arrive while it is null are dropped.
     */
    private AnimListener listener;

    public VapAnimaPlayerView(Context context) {
        this(context, null);
    }

    public VapAnimaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animView = new AnimView(context);
        addView(animView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
                post(() -> {
                    if (listener != null) {
                        listener.onStart();
                        listener.onSizeChanged(getWidth(), getHeight());
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                post(() -> {
                    if (listener != null) listener.onFinish(false);
                });
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // Goes through fail, the same path as a resource that is not downloaded yet.
                post(() -> fail(errorType, errorMsg));
            }
        });
    }

    public void setIAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    /** Plays the downloaded file of url; one not downloaded yet is fetched for later and this play fails. */
    public void playUrl(String url) {
        ILiveResModule resources = ServiceLocator.get(ILiveResModule.class);
        File file = resources.getGiftResFile(url);
        if (file == null) {
            resources.downloadGiftResUrl(url);
            // Posted rather than called directly, so the listener hears of the failure after
            // playUrl returns, in the same way as AnimView's callbacks; the error code here is -1.
            post(() -> fail(-1, "not downloaded yet: " + url));
            return;
        }
        animView.startPlay(file);
    }

    public void stopPlay() {
        animView.stopPlay();
    }

    /**
     * onError always comes before onFinish(true).
     */
    private void fail(int what, String msg) {
        if (listener != null) {
            listener.onError(what, msg);
            listener.onFinish(true);
        }
    }
}
