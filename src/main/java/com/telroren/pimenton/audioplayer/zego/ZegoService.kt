package com.telroren.pimenton.audioplayer.zego

import android.os.Handler
import android.os.Looper
import com.telroren.pimenton.audioplayer.AudioPlayer
import com.telroren.pimenton.audioplayer.api.AudioEventListener
import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.api.CompletionCallback
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData
import im.zego.zegoexpress.ZegoExpressEngine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The room's audio over Zego Express: joins the room's channel, publishes the user's stream as a broadcaster
 * (role 1), mutes or opens the microphone and plays the multi-room PK streams. Music features the engine lacks
 * answer an error.
 */
internal class ZegoService : AudioPlayer {
    val mainHandler = Handler(Looper.getMainLooper())
    val audioListenerSet = CopyOnWriteArraySet<AudioEventListener>()
    private var openMic = false
    private var engine: ZegoExpressEngine? = null
    private var micVolume = 100
    private var mixingVolume = 100
    private var role = 0
    private var joining = false
    private var streamId: String? = null
    private var muteAllRemote = false
    private val seiMessage = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val headphoneMonitor = MutableStateFlow(false)
    private val audioTrackIndex = MutableStateFlow(0)
    private val reverbPresetId = MutableStateFlow(0)

    override fun initialize() {
        engine = ZegoExpressEngine.createEngine()
    }

    override fun destroy(callback: CompletionCallback?) {
        leaveChannel()
        ZegoExpressEngine.destroyEngine()
        engine = null
        callback?.onSuccess()
    }

    override fun getEnableOpenMic() = openMic

    override fun enableOpenMic(enable: Boolean) {
        openMic = enable
        if (role == 1) muteMicrophone(!enable)
    }

    override fun setMicVolume(volume: Int) {
        micVolume = volume
    }

    override fun getMicVolume() = micVolume

    override fun openMic(): Int {
        enableOpenMic(true)
        return 0
    }

    override fun muteMic(): Int {
        enableOpenMic(false)
        return 0
    }

    override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int) = -1

    override fun stopAudioMixing() = -1

    override fun pauseAudioMixing() = -1

    override fun resumeAudioMixing() = -1

    override fun enableAudio(): Int {
        engine()?.muteSpeaker(false)
        return 0
    }

    override fun disableAudio(): Int {
        engine()?.muteSpeaker(true)
        return 0
    }

    override fun setRole(role: Int) {
        this.role = role
        if (role == 1) startPublishingStream() else engine()?.stopPublishingStream()
    }

    override fun enableVolumeIndication() {
        engine()?.startSoundLevelMonitor()
    }

    override fun disableVolumeIndication() {
        engine()?.stopSoundLevelMonitor()
    }

    override fun joinChannel(token: String?, channelName: String, uid: Int, extraInfo: String?): Boolean {
        val engine = engine() ?: return false
        joining = true
        streamId = "${channelName}_$uid"
        engine.loginRoom(channelName)
        joining = false
        setRole(role)
        mainHandler.post { audioListenerSet.forEach { it.onStreamStatusChanged(channelName, uid, 0) } }
        return true
    }

    override fun leaveChannel() {
        engine?.logoutRoom()
    }

    override fun isChannelJoining() = joining

    override fun adjustAudioMixingVolume(volume: Int) {
        mixingVolume = volume
    }

    override fun getAudioMixingPlayoutVolume() = mixingVolume

    override fun sendSEI(sei: String?) {
        if (sei != null) seiMessage.tryEmit(sei)
    }

    override fun getSEIMessage(): SharedFlow<String> = seiMessage

    override fun enableHeadphoneMonitor(enableHeadphoneMonitor: Boolean) {
        headphoneMonitor.value = enableHeadphoneMonitor
    }

    override fun getIsEnableHeadphoneMonitor(): StateFlow<Boolean> = headphoneMonitor

    override fun getNetworkTimestamp() = System.currentTimeMillis()

    override fun registerAudioListener(listener: AudioEventListener) {
        audioListenerSet.add(listener)
    }

    override fun unregisterAudioListener(listener: AudioEventListener) {
        audioListenerSet.remove(listener)
    }

    override fun startMultiRoomPkStream(hlsUrl: String) {
        engine()?.startPlayingStream(hlsUrl)
    }

    override fun stopMultiRoomPkStream(hlsUrl: String) {
        engine()?.stopPlayingStream(hlsUrl)
    }

    override fun setMultiRoomPkStreamVolume(hlsUrl: String, volume: Int) {
        engine()?.setPlayVolume(hlsUrl, volume)
    }

    override fun switchAudioDataListener(isEnable: Boolean, listener: IAudioFrameListener<*>?) {
    }

    override fun startPlayingCopyrightedMusic(songId: String?, startPos: Long, isEncrypted: Boolean) {
    }

    override fun setMediaPlayerAudioTrackIndex(mediaPlayerAudioTrackIndex: Int) {
        audioTrackIndex.value = mediaPlayerAudioTrackIndex
    }

    override fun getMediaPlayerAudioTrackIndex(): StateFlow<Int> = audioTrackIndex

    override fun setReverbPresetId(reverbPresetId: Int) {
        this.reverbPresetId.value = reverbPresetId
    }

    override fun getReverbPresetId(): StateFlow<Int> = reverbPresetId

    override fun requestAccompanistClipData(url: String?, callback: Callback<AccompanimentClipData>?) {
        callback?.onError(-1, "unsupported")
    }

    override fun requestSharedSongData(songCode: String?, callback: Callback<SharedSongData>?) {
        callback?.onError(-1, "unsupported")
    }

    override fun downloadMusic(songCode: String?, callback: Callback<String>?) {
        callback?.onError(-1, "unsupported")
    }

    override fun getSingingAverageScore(songCode: String?) = 0

    override fun getIsMuteAllRemoteStream() = muteAllRemote

    override fun muteAllRemoteStream(isMute: Boolean) {
        muteAllRemote = isMute
        engine()?.muteSpeaker(isMute)
    }

    fun startPublishingStream() {
        engine()?.startPublishingStream(streamId)
        muteMicrophone(!openMic)
    }

    fun muteMicrophone(mute: Boolean) {
        engine()?.muteMicrophone(mute)
    }

    private fun engine(): ZegoExpressEngine? = engine ?: ZegoExpressEngine.createEngine().also { engine = it }
}
