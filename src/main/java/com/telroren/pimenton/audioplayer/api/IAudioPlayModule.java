/*
 * Declares the module-level audio contract, close to AudioPlayer but different in places. The
 * local stream is pushed and stopped with startPushLocalStream and stopPushLocalStream, the engine
 * can be switched by RTCEngineType, and joinChannel takes the user, room, identity and token and
 * returns nothing. Receiving all remote streams is a plain boolean getter and setter pair, while
 * monitoring, track index and reverb preset are observed as StateFlow.
 */
package com.telroren.pimenton.audioplayer.api;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.wtp.anotation.NoProguard;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

@NoProguard
public interface IAudioPlayModule {

    /**
     * Takes no callback, unlike AudioPlayer.destroy, so callers get no completion signal.
     */
    void destroy();

    boolean getEnablePushStream();

    void setEnablePushStream(boolean enablePushStream);

    boolean getEnableReceiveAllRemoteStream();

    void setEnableReceiveAllRemoteStream(boolean isEnable);

    int startPushLocalStream();

    int stopPushLocalStream();

    void setMicVolume(int volume);

    int getMicVolume();

    int disableAudio();

    int enableAudio();

    int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    //设置角色
    void setRole(int role);

    void enableVolumeIndication();

    void disableVolumeIndication();

    void adjustAudioMixingVolume(int volume);
    int getAudioMixingPlayoutVolume();

    void sendSEI(String payload);
    SharedFlow<String> getSEIMessage();
    /**
     * The switch reports its outcome through the CompletionCallback rather than a return value.
     */
    void switchEngine(RTCEngineType type, CompletionCallback callback);
    void enableHeadphoneMonitor(boolean enableHeadphoneMonitor);
    StateFlow<Boolean> getIsEnableHeadphoneMonitor();
    long getNetworkTimestamp();

    //加入声音频道
    void joinChannel(String userId, String roomId, int identity, String token);
    //离开声音频道
    void leaveChannel();
    void registerAudioListener(AudioEventListener listener);
    void unregisterAudioListener(AudioEventListener listener);
    void startMultiRoomPkStream(String url);
    void stopMultiRoomPkStream(String url);
    void setMultiRoomPkStreamVolume(String url, int volume);
    void switchAudioDataListener(boolean isEnable, @Nullable IAudioFrameListener<?> listener);

    void startPlayingCopyrightedMusic(String songId, long startPos, boolean isEncrypted);
    void setMediaPlayerAudioTrackIndex(int mediaPlayerAudioTrackIndex);
    StateFlow<Integer> getMediaPlayerAudioTrackIndex();
    void setReverbPresetId(int reverbPresetId);
    StateFlow<Integer> getReverbPresetId();
    //请求伴唱片段数据
    void requestAccompanistClipData(String url, Callback<AccompanimentClipData> callback);
    //请求 SharedSongData
    void requestSharedSongData(String songCode, Callback<SharedSongData> callback);

    /**
     * The result arrives as a String through the callback.
     */
    void downloadMusic(String songCode, Callback<String> callback);

    int getSingingAverageScore(String songCode);
}
