package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

import java.io.File;

/**
 * Stand-in for Zego Express's media player (the served SDK needs native code): it keeps the file it loaded, whether
 * it plays or is paused, its volume and whether it is mixed into the published stream (aux). No audio flows.
 */
public final class ZegoMediaPlayer {
    private String resource;
    private boolean playing;
    private boolean paused;
    private boolean aux;
    private int volume = 60;

    ZegoMediaPlayer() {
    }

    /** A file that is not there fails to load (errorCode 1008). */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean found = path != null && new File(path).isFile();
        stop();
        resource = found ? path : null;
        callback.onLoadResourceCallback(found ? 0 : 1008);
    }

    public void start() {
        playing = resource != null;
        paused = false;
    }

    public void pause() {
        paused = playing;
        playing = false;
    }

    public void resume() {
        playing = paused;
        paused = false;
    }

    public void stop() {
        playing = false;
        paused = false;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getPlayVolume() {
        return volume;
    }

    public void enableAux(boolean enable) {
        aux = enable;
    }

    // What the stand-in holds, for the tests (the SDK has no such getters).
    public String getResource() {
        return resource;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isAux() {
        return aux;
    }
}
