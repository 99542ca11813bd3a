/*
 * Plays an SVGA animation fetched from a URL in an SVGAImageView. playSvga wraps a URL and loop
 * count in a CommSvgaInfoBean and hands it to load. load sets the loops and a finish callback on
 * the view, turns the text into a URL, and lets SVGAParser decode it asynchronously, starting the
 * animation once decoding completes. A bad address and a failed decode both end in the same
 * onFinish as a normal end, so callers cannot tell failure from completion.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean;
import com.telroren.wtp.log.Logger;

import java.net.MalformedURLException;
import java.net.URL;

/** Plays SVGA animations from their URL in an SVGAImageView. */
public final class SvgaLoader {
    /** Called once the animation has ended, or could not be played. */
    public interface SvgaCallback {
        void onFinish();
    }

    private SvgaLoader() {
    }

    /** Plays url in view, loops times (0: until stopped). */
    public static void playSvga(SVGAImageView view, String url, int loops) {
        CommSvgaInfoBean info = new CommSvgaInfoBean(url);
        info.loops = loops;
        // No owner and no callback are passed on, so this animation is not stopped on destroy and
        // nobody hears when it ends.
        load(view.getContext(), null, view, info, null);
    }

    /** Plays info in view; owner, when given, stops it on destroy. */
    public static void load(Context context, LifecycleOwner owner, SVGAImageView view, CommSvgaInfoBean info,
                            SvgaCallback callback) {
        if (owner != null) {
            // Only ON_DESTROY stops the view; every other lifecycle event is ignored.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) view.stopAnimation();
            });
        }
        view.setLoops(info.loops);
        // setCallback replaces whatever callback the view already had, so reusing a view for a new
        // animation sends its finish notice to the new caller.
        view.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (callback != null) callback.onFinish();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        URL url;
        try {
            // A null or empty url becomes new URL(""), which throws MalformedURLException for lack
            // of a protocol, so it takes the same path as a malformed address.
            url = new URL(TextUtils.isEmpty(info.url) ? "" : info.url);
        } catch (MalformedURLException e) {
            Logger.warn("SvgaLoader", "bad url", info.url);
            if (callback != null) callback.onFinish();
            return;
        }
        new SVGAParser(context).decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                Logger.warn("SvgaLoader", "cannot play", info.url);
                if (callback != null) callback.onFinish();
            }
        });
    }
}
