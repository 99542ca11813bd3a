package com.telroren.pimenton.audioplayer;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.Callback;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface AudioPlayer {

    void initialize();

    /**
     * Teardown reports its completion or failure to the callback rather than by returning.
     */
    void destroy(CompletionCallback callback);

    boolean getEnableOpenMic();

    void enableOpenMic(boolean enable);

    void setMicVolume(int volume);

    int getMicVolume();

    int openMic();

    int muteMic();

    int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    int enableAudio();

    int disableAudio();

    void setRole(int role);

    void enableVolumeIndication();

    void disableVolumeIndication();

    /**
     * Returns a boolean, whereas IAudioPlayModule.joinChannel returns nothing and takes the user,
     * room, identity and token in a different order.
     */
    boolean joinChannel(String token, String channelName, int role, String extraInfo);

    void leaveChannel();

    boolean isChannelJoining();

    void adjustAudioMixingVolume(int volume);

    int getAudioMixingPlayoutVolume();

    void sendSEI(String sei);

    SharedFlow<String> getSEIMessage();

    void enableHeadphoneMonitor(boolean enableHeadphoneMonitor);

    StateFlow<Boolean> getIsEnableHeadphoneMonitor();

    long getNetworkTimestamp();

    void registerAudioListener(AudioEventListener listener);

    void unregisterAudioListener(AudioEventListener listener);

    /**
     * PK streams are keyed by the HLS URL, and the same URL names the stream to stop or to set the
     * volume of.
     */
    void startMultiRoomPkStream(String hlsUrl);

    void stopMultiRoomPkStream(String hlsUrl);

    void setMultiRoomPkStreamVolume(String hlsUrl, int volume);

    void switchAudioDataListener(boolean isEnable, @Nullable IAudioFrameListener<?> listener);

    void startPlayingCopyrightedMusic(String songId, long startPos, boolean isEncrypted);

    void setMediaPlayerAudioTrackIndex(int mediaPlayerAudioTrackIndex);

    /**
     * The setter's value is read back through a StateFlow rather than a plain getter; reverb preset works
     * the same way.
     */
    StateFlow<Integer> getMediaPlayerAudioTrackIndex();

    void setReverbPresetId(int reverbPresetId);

    StateFlow<Integer> getReverbPresetId();

    /**
     * The three request methods deliver their results through Callback, while
     * getSingingAverageScore returns at once.
     */
    void requestAccompanistClipData(String url, Callback<AccompanimentClipData> callback);

    void requestSharedSongData(String songCode, Callback<SharedSongData> callback);

    void downloadMusic(String songCode, Callback<String> callback);

    int getSingingAverageScore(String songCode);

    boolean getIsMuteAllRemoteStream();

    void muteAllRemoteStream(boolean isMute);
}
