package im.zego.zegoexpress;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Zego Express SDK's engine (the served SDK needs native code and Zego's servers): one engine in
 * the process that keeps the room it logged into, the stream it publishes, the microphone and speaker switches and
 * the streams it plays with their volumes, and a media player (ZegoMediaPlayer). No audio flows.
 */
public final class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private String roomID;
    private String publishingStreamID;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private boolean soundLevelMonitor;
    private final Map<String, Integer> playingStreams = new LinkedHashMap<>();
    private ZegoMediaPlayer mediaPlayer;

    private ZegoExpressEngine() {
    }

    public static synchronized ZegoExpressEngine createEngine() {
        if (engine == null) engine = new ZegoExpressEngine();
        return engine;
    }


    public static synchronized void destroyEngine() {
        engine = null;
    }

    public void loginRoom(String roomID) {
        this.roomID = roomID;
    }

    public void logoutRoom() {
        roomID = null;
        publishingStreamID = null;
        playingStreams.clear();
    }


    public void startPublishingStream(String streamID) {
        publishingStreamID = streamID;
    }

    public void stopPublishingStream() {
        publishingStreamID = null;
    }


    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }


    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }


    public void startSoundLevelMonitor() {
        soundLevelMonitor = true;
    }

    public void stopSoundLevelMonitor() {
        soundLevelMonitor = false;
    }


    public void startPlayingStream(String streamID) {
        playingStreams.put(streamID, 100);
    }

    public void stopPlayingStream(String streamID) {
        playingStreams.remove(streamID);
    }

    /** The engine's one media player here. */
    public ZegoMediaPlayer createMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = new ZegoMediaPlayer();
        return mediaPlayer;
    }

    public void setPlayVolume(String streamID, int volume) {
        if (playingStreams.containsKey(streamID)) playingStreams.put(streamID, volume);
    }

    // What the stand-in holds, for the tests (the SDK has no such getters).
    public String getRoomID() {
        return roomID;
    }

    public String getPublishingStreamID() {
        return publishingStreamID;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public Map<String, Integer> getPlayingStreams() {
        return playingStreams;
    }

}
