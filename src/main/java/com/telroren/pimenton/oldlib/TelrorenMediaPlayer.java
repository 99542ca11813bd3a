/*
 * Wraps one ExoPlayer per instance and exposes two shared instances that many
 * MediaPlayerController objects take turns on. Playing a controller that is not current stops the
 * player, loads that controller's url and makes it current. Every public command is posted to a
 * main-thread Handler, so commands run in call order on the looper the ExoPlayer was built with.
 * Player events and a once-a-second progress task reach the current controller's listener on that
 * controller's own handler. The playRequested and pausedByLifecycle flags gate playback, so
 * pause() and resume() only affect a controller that play() started and that release or stop has
 * not ended.
 */
package com.telroren.pimenton.oldlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;

// 提供主、次两个播放器实例, 播放状态交给上层自行维护.
public class TelrorenMediaPlayer {

    /**
     * A new controller uses this instance unless setMediaPlayer switches it, for example to the
     * secondary instance.
     */
    private static final TelrorenMediaPlayer primary = new TelrorenMediaPlayer(); // 主端

    private static final TelrorenMediaPlayer secondary = new TelrorenMediaPlayer(); // 次端

    public static TelrorenMediaPlayer getSecondary() {
        return secondary;
    }

    public static TelrorenMediaPlayer getPrimary() {
        return primary;
    }

    public static final String TAG = "TelrorenMediaPlayer";

    private final Handler mainHandler;

    private final ExoPlayer exoPlayer; // 底层播放器
    private MediaPlayerController currentController; // 当前在使用的 controller
    /**
     * Set by play and cleared by release and stop; pause() and resume() do nothing while it is
     * false.
     */
    private boolean playRequested; // 标示是否有人要求播放
    /**
     * Set by pause() and cleared by resume(); while set, neither doPlay nor the READY handler
     * starts playback.
     */
    private boolean pausedByLifecycle; // 标示是否被 pause() 暂停

    /**
     * A TimerTask is used here only as a Runnable. Each run stores the duration and position in
     * the current controller's MediaInfo, reports them, and reposts itself after 1000 ms until
     * removeProgressUpdates cancels it.
     */
    private final Runnable progressRunnable = new TimerTask() {

        @Override
        public void run() {
            MediaPlayerController p = currentController;
            if (p == null) {
                return;
            }
            // The same MediaInfo object is updated in place and read later on the controller's
            // handler, so the listener sees the values of the latest tick.
            MediaInfo mediaInfo = p.mediaInfo;
            mediaInfo.setDuration(exoPlayer.getDuration());
            mediaInfo.setPosition(exoPlayer.getCurrentPosition());
            dispatchMediaInfo(mediaInfo);
            mainHandler.postDelayed(this, 1000);
        }
    };


    /**
     * The posted task checks isCurrent again, so a controller replaced between posting and
     * delivery gets no error.
     */
    private void dispatchError(PlaybackException error) {
        MediaPlayerController p = currentController;
        if (p != null) {
            p.handler.post(() -> {
                dispatchControllerError(p, error);
            });
        }
    }

    private void dispatchState(PlayerState state) {
        // The controller is captured at posting time and, unlike errors and progress, is not
        // checked again at delivery. For this reason the STOPPED from doStop in doPlayController
        // reaches the outgoing controller.
        MediaPlayerController currentController = this.currentController;

        if (currentController != null) {
            currentController.handler.post(() -> {
                if (currentController.listener != null) {
                    currentController.listener.onStateChanged(state);
                } else {
                    Logger.warn(TAG, "onStateChanged callback,  controller changed, state = " + state);
                }
            });
        }
    }

    private void dispatchMediaInfo(MediaInfo mediaInfo) {
        MediaPlayerController currentController = this.currentController;
        if (currentController != null) {
            currentController.handler.post(() -> {
                dispatchControllerInfo(currentController, mediaInfo);
            });
        }
    }

    private void postProgressUpdates() {
        mainHandler.post(progressRunnable);
    }


    private void doPlay() {
        // A second play while already playing, or any play while paused by pause(), only logs the
        // playback state.
        if (!exoPlayer.isPlaying() && !pausedByLifecycle) {
            exoPlayer.play();
            postProgressUpdates();
            dispatchState(PlayerState.PLAYING);
        } else {
            Logger.warn("TelrorenMediaPlayer", "[doPlay] state for player is wrong:" + exoPlayer.getPlaybackState());
        }
    }

    private void removeProgressUpdates() {
        mainHandler.removeCallbacks(progressRunnable);
    }

    private void doPause() {
        exoPlayer.pause();
        removeProgressUpdates();
        dispatchState(PlayerState.PAUSED);
    }


    /**
     * MediaPlayerController does not override equals, so this is an identity check; obtain returns
     * the same instance for the same url and tag.
     */
    private boolean isCurrent(MediaPlayerController info) {
        return Objects.equals(info, currentController);
    }

    private void doStop() {
        // After stop the player is in STATE_IDLE, which is why doPlayController prepares again
        // before replaying the current controller.
        exoPlayer.stop();
        removeProgressUpdates();
        dispatchState(PlayerState.STOPPED);
    }

    public interface PlayerListener {
        void onStateChanged(PlayerState state);

        void onError(PlaybackException exoPlaybackException);

        void onProgress(long curOffset, long duration);
    }

    public enum PlayerState {
        IDLE,
        BUFFERING,
        READY,
        PLAYING,
        PAUSED,
        STOPPED,
        ENDED,
    }

    public static class MediaPlayerController {

        /**
         * Static cache keyed by url followed by tag; obtain returns the cached controller for a
         * key or creates and stores one.
         */
        private static final Map<String, MediaPlayerController> controllers = new HashMap<>();
        private PlayerListener listener;

        private MediaInfo mediaInfo;
        private String url;
        private String tag;
        private Handler handler;
        private TelrorenMediaPlayer mediaPlayer = TelrorenMediaPlayer.getPrimary();

        public MediaPlayerController(String tag, String url) {
            this.tag = tag;
            this.url = url;
            // Callbacks for this controller run on the main thread by default; setLooper moves
            // them to another looper.
            handler = new Handler(Looper.getMainLooper());
            mediaInfo = new MediaInfo();
        }

        public static MediaPlayerController obtain(String tag, String url) {
            MediaPlayerController mediaPlayerController = controllers.get(url + tag);
            if (mediaPlayerController == null) {
                mediaPlayerController = new MediaPlayerController(tag, url);
                controllers.put(url + tag, mediaPlayerController);
            }
            return mediaPlayerController;
        }

        public void setMediaPlayer(TelrorenMediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        public void setLooper(Looper looper) {
            handler = new Handler(looper);
        }

        public void play() {
            mediaPlayer.play(this);
        }

        public Handler getHandler() {
            return handler;
        }

        public void release() {
            mediaPlayer.release(this);
        }

        public void setListener(PlayerListener listener) {
            this.listener = listener;
        }

        public void setVideoView(TextureView mVideoTextureView) {
            // The surface is applied only if this controller is current when the posted task runs,
            // so call it after play on the same thread, because the play task is queued first.
            mediaPlayer.setVideoSurface(this, mVideoTextureView);

        }

        @Override
        public String toString() {
            return "MediaPlayerController{" +
                    ", mUrl='" + url + '\'' +
                    "mTag='" + tag + '\'' +
                    '}';
        }
    }

    /**
     * One per controller and kept across turns, so position holds the last progress tick and is
     * used as the seek target when the controller plays again.
     */
    private static final class MediaInfo {
        private long duration;
        private long position;
        private MediaMetadata metadata;

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        public MediaMetadata getMetadata() {
            return metadata;
        }

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }

        public void setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
        }
    }

    private TelrorenMediaPlayer() {
        mainHandler = new Handler(Looper.getMainLooper());
        // ExoPlayer must be used on its application looper; building it on the main looper matches
        // the thread mainHandler posts to.
        exoPlayer = new ExoPlayer.Builder(BaseApp.context)
                .setLooper(mainHandler.getLooper())
                .build();
        exoPlayer.addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int state) {
                // Cases 1 to 4 are ExoPlayer's STATE_IDLE, STATE_BUFFERING, STATE_READY and
                // STATE_ENDED.
                switch (state) {
                    case 1:
                        dispatchState(PlayerState.IDLE);
                        break;
                    case 2:
                        dispatchState(PlayerState.BUFFERING);
                        break;
                    case 3:
                        // On READY the duration and metadata are stored first, so the READY
                        // listener can read them. Playback then starts and seeks to the saved
                        // position: a controller last reported at 42000 ms continues from 42000
                        // ms. If the player is already playing, for example when READY follows a
                        // seek, nothing more happens.
                        if (currentController != null) {
                            currentController.mediaInfo.setDuration(exoPlayer.getDuration());
                            currentController.mediaInfo.setMetadata(exoPlayer.getMediaMetadata());
                            dispatchState(PlayerState.READY);
                            // ready状态后再call play
                            if (!exoPlayer.isPlaying() && !pausedByLifecycle) {
                                doPlay();
                                // seek 到记录的播放位置
                                exoPlayer.seekTo(currentController.mediaInfo.getPosition());
                            }
                        }
                        break;
                    case 4:
                        dispatchState(PlayerState.ENDED);
                        break;

                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                dispatchError(error);
            }

        });
    }

    private void applyMute() {
        exoPlayer.setVolume(0f);
    }

    private void dispatchControllerError(MediaPlayerController controller, PlaybackException error) {
        if (isCurrent(controller)) {
            if (controller.listener != null) {
                controller.listener.onError(error);
            }
        }
    }

    private void dispatchControllerInfo(MediaPlayerController controller, MediaInfo mediaInfo) {
        if (isCurrent(controller)) {
            if (controller.listener != null) {
                controller.listener.onProgress(mediaInfo.position, mediaInfo.duration);
            }
        }
    }

    private void doRelease(MediaPlayerController info) {
        // Only the current controller is paused; the media stays loaded, so a later play of the
        // same controller resumes it.
        if (isCurrent(info)) {
            playRequested = false;
            doPause();
        }
    }

    private void applyPause() {
        // pause() takes effect only if something was asked to play, and it marks the pause as
        // lifecycle-driven so resume() can undo it.
        if (playRequested) {
            pausedByLifecycle = true;
            doPause();
        }
    }

    private void doPlayController(MediaPlayerController controller) {
        if (controller == null) {
            throw new RuntimeException("controller is null");
        }
        Logger.info(TAG, "[play]controller  = " + controller);
        playRequested = true;
        if (isCurrent(controller)) {
            // A stopped player loads its media again before it plays.
            if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) exoPlayer.prepare();
            doPlay();
        } else {
            // The old controller receives STOPPED before it is replaced, because doStop posts to
            // the controller that is current at that moment.
            doStop();
            currentController = controller;
            exoPlayer.setMediaSource(com.telroren.pimenton.mvvm.utils.MediaSourceUtils.Companion.createMediaSource(Uri.parse(controller.url)));
            exoPlayer.prepare();
            // Mode 2 is Player.REPEAT_MODE_ALL; with one media item it loops that item.
            exoPlayer.setRepeatMode(2);
            // Play-when-ready stays off, so playback starts only through the READY handler, after
            // the seek to the saved position.
            exoPlayer.setPlayWhenReady(false);

        }
    }

    private void applyUnmute() {
        exoPlayer.setVolume(1f);
    }

    private void doResume() {
        // Clears the lifecycle pause and plays only if play was requested and neither release nor
        // stop ended it.
        if (playRequested) {
            pausedByLifecycle = false;
            doPlay();
        }
    }

    private void applyVideoSurface(MediaPlayerController info, TextureView mVideoTextureView) {
        if (isCurrent(info)) {
            exoPlayer.setVideoTextureView(mVideoTextureView);
        }
    }

    private void doStopController(MediaPlayerController info) {
        // Unlike release, stop unloads the media, and a later play of the same controller prepares
        // it again.
        if (isCurrent(info)) {
            playRequested = false;
            doStop();
        }
    }

    public void mute() {
        // Public commands are posted rather than run directly, so callers may be on any thread and
        // effects happen later, in call order.
        mainHandler.post(() -> {
            applyMute();
        });
    }

    public void release(MediaPlayerController info) {
        mainHandler.post(() -> {
            doRelease(info);
        });
    }

    public void pause() {
        mainHandler.post(() -> applyPause());
    }


    public void play(MediaPlayerController controller) {
        mainHandler.post(() -> {
            doPlayController(controller);
        });
    }

    public void unmute() {
        mainHandler.post(() -> {
            applyUnmute();
        });
    }

    public void resume() {
        mainHandler.post(() -> doResume());

    }

    public void setVideoSurface(MediaPlayerController info, TextureView mVideoTextureView) {
        mainHandler.post(() -> applyVideoSurface(info, mVideoTextureView));
    }


    public void stop(MediaPlayerController info) {
        mainHandler.post(() -> doStopController(info));
    }

    /**
     * Calls on the returned player bypass the posted queue and the playRequested and
     * pausedByLifecycle flags, and ExoPlayer expects them on the main thread.
     */
    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public boolean isMuted() {
        // Reads the volume directly, so right after mute() it can still return false until the
        // posted task has run.
        return exoPlayer.getVolume() == 0f;
    }
}
