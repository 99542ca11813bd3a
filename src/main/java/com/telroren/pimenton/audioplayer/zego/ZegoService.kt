/*
 * Implements AudioPlayer on one lazily created Zego Express engine. The user's mic switch
 * (openMic) and the room's mute (pushMuted) are kept apart and are combined into the engine's
 * microphone mute only while role is 1. With any other role they are stored and applied when
 * publishing starts. Every AudioEventListener event is posted to the main thread, and the SEI
 * text, headphone monitoring, track index and reverb preset are held in flows that callers
 * collect.
 */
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
import im.zego.zegoexpress.ZegoMediaPlayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CopyOnWriteArraySet

/** ZegoExpressPort's name for this service. */
internal typealias ZegoExpressService = ZegoService

/**
 * The room's audio over Zego Express: joins the room's channel, publishes the user's stream as a broadcaster
 * (role 1), its microphone open while the user's switch is on and the room has not muted it, plays the multi-room
 * PK streams through ZegoExpressPort and background music through the engine's media player. Music features the
 * engine lacks answer an error.
 */
internal class ZegoService : AudioPlayer {
    /**
     * Listener events are posted through this handler, so callbacks run later on the main thread,
     * even when they are raised from it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so listeners may be added or removed from any thread, even from inside a
     * callback, while an event is being delivered.
     */
    val audioListenerSet = CopyOnWriteArraySet<AudioEventListener>()
    /** The user's microphone switch (IAudioPlayModule.setEnablePushStream). */
    private var openMic = false
    /** The room's act of muting: muteMic (stopPushLocalStream) silences the stream until openMic opens it again. */
    private var pushMuted = false
    private var engine: ZegoExpressEngine? = null
    private var micVolume = 100
    private var mixingVolume = 100
    private var mediaPlayer: ZegoMediaPlayer? = null
    /**
     * 1 means broadcaster; setRole and the mic methods treat every other value as audience.
     */
    private var role = 0
    /**
     * True only while loginRoom runs on the calling thread inside joinChannel.
     */
    private var joining = false
    private var streamId: String? = null
    private var muteAllRemote = false
    /**
     * No replay: an SEI sent while no one collects is dropped, and once 16 are waiting for a slow
     * collector, tryEmit fails and drops the next one.
     */
    private val seiMessage = MutableSharedFlow<String>(extraBufferCapacity = 16)
    /**
     * These StateFlows keep the last value; setting an equal value emits nothing new.
     */
    private val headphoneMonitor = MutableStateFlow(false)
    private val audioTrackIndex = MutableStateFlow(0)
    private val reverbPresetId = MutableStateFlow(0)
    val playingStreams = CopyOnWriteArraySet<String>()
    var playStreamVolume = 100
    private val streamPort = ZegoExpressPort(this)
    /**
     * Creates and caches an engine when none is stored, so any call through engine() after destroy
     * starts a new engine.
     */
    val expressEngine: ZegoExpressEngine
        get() = engine ?: ZegoExpressEngine.createEngine().also { engine = it }

    override fun initialize() {
        engine = ZegoExpressEngine.createEngine()
    }

    override fun destroy(callback: CompletionCallback?) {
        // Logs out while the engine field is still set, then destroys it; leaveChannel reads the
        // field directly and never creates an engine.
        leaveChannel()
        ZegoExpressEngine.destroyEngine()
        engine = null
        mediaPlayer = null
        callback?.onSuccess()
    }

    override fun getEnableOpenMic() = openMic

    override fun enableOpenMic(enable: Boolean) {
        openMic = enable
        // Mute is !openMic || pushMuted, so switching on while the room has muted still gives mute
        // true. As audience nothing reaches the engine until startPublishingStream.
        if (role == 1) muteMicrophone(!openMic || pushMuted)
    }

    override fun setMicVolume(volume: Int) {
        micVolume = volume
    }

    override fun getMicVolume() = micVolume

    override fun openMic(): Int {
        pushMuted = false
        // Lifts only the room's mute; the mic stays muted if the user's switch is off.
        if (role == 1) muteMicrophone(!openMic)
        return 0
    }

    override fun muteMic(): Int {
        pushMuted = true
        if (role == 1) muteMicrophone(true)
        return 0
    }

    /** Plays the file through the engine's media player, mixed into the published stream unless loopback. */
    override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int {
        // One player is reused across calls and is created on first use.
        val player = mediaPlayer ?: expressEngine.createMediaPlayer().also { mediaPlayer = it }
        player.enableAux(!loopback)
        player.setVolume(mixingVolume)
        // Loading is asynchronous: the method returns 0 at once, and playback starts in the
        // callback only for error code 0.
        player.loadResource(filePath) { errorCode -> if (errorCode == 0) player.start() }
        return 0
    }

    override fun stopAudioMixing() = mixing { it.stop() }

    override fun pauseAudioMixing() = mixing { it.pause() }

    override fun resumeAudioMixing() = mixing { it.resume() }

    /**
     * Returns -1 when no player exists yet, that is before the first startAudioMixing or after
     * destroy; otherwise 0.
     */
    private fun mixing(action: (ZegoMediaPlayer) -> Unit): Int = mediaPlayer?.let { action(it); 0 } ?: -1

    override fun enableAudio(): Int {
        // Uses the same engine switch as muteAllRemoteStream but leaves muteAllRemote as it was,
        // so getIsMuteAllRemoteStream can disagree with the speaker.
        engine()?.muteSpeaker(false)
        return 0
    }

    override fun disableAudio(): Int {
        engine()?.muteSpeaker(true)
        return 0
    }

    override fun setRole(role: Int) {
        this.role = role
        if (role == 1) {
            startPublishingStream()
        } else {
            // Any role but 1 stops publishing and reports it, even if publishing never started.
            engine()?.stopPublishingStream()
            notify { it.onLocalPublishingChanged(streamId, false) }
        }
    }

    override fun enableVolumeIndication() {
        engine()?.startSoundLevelMonitor()
    }

    override fun disableVolumeIndication() {
        engine()?.stopSoundLevelMonitor()
    }

    override fun joinChannel(token: String?, channelName: String, role: Int, extraInfo: String?): Boolean {
        val engine = engine() ?: return false
        joining = true
        // The stream id joins channel and extraInfo: "room8" and "u42" give "room8_u42", and a
        // null extraInfo gives "room8_null".
        streamId = "${channelName}_$extraInfo"
        engine.loginRoom(channelName)
        joining = false
        // The role is applied after login, so a broadcaster starts publishing right away with the
        // stored mic state.
        setRole(role)
        notify { it.onStreamStatusChanged(channelName, role, 0) }
        return true
    }

    override fun leaveChannel() {
        engine?.logoutRoom()
    }

    override fun isChannelJoining() = joining

    override fun adjustAudioMixingVolume(volume: Int) {
        mixingVolume = volume
        mediaPlayer?.setVolume(volume)
    }

    override fun getAudioMixingPlayoutVolume() = mixingVolume

    override fun sendSEI(sei: String?) {
        // Emits only into the local flow that getSEIMessage returns; null is ignored.
        if (sei != null) seiMessage.tryEmit(sei)
    }

    override fun getSEIMessage(): SharedFlow<String> = seiMessage

    override fun enableHeadphoneMonitor(enableHeadphoneMonitor: Boolean) {
        headphoneMonitor.value = enableHeadphoneMonitor
    }

    override fun getIsEnableHeadphoneMonitor(): StateFlow<Boolean> = headphoneMonitor

    /**
     * The device clock in milliseconds, not a server time.
     */
    override fun getNetworkTimestamp() = System.currentTimeMillis()

    override fun registerAudioListener(listener: AudioEventListener) {
        audioListenerSet.add(listener)
    }

    override fun unregisterAudioListener(listener: AudioEventListener) {
        audioListenerSet.remove(listener)
    }

    override fun startMultiRoomPkStream(hlsUrl: String) {
        streamPort.start(hlsUrl)
    }

    override fun stopMultiRoomPkStream(hlsUrl: String) {
        streamPort.stop(hlsUrl)
    }

    override fun setMultiRoomPkStreamVolume(hlsUrl: String, volume: Int) {
        streamPort.volume(hlsUrl, volume)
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
        // The three music requests answer synchronously on the caller's thread, not through the
        // main handler.
        callback?.onError(-1, "unsupported")
    }

    override fun requestSharedSongData(songCode: String?, callback: Callback<SharedSongData>?) {
        callback?.onError(-1, "unsupported")
    }

    override fun downloadMusic(songCode: String?, callback: Callback<String?>?) {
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
        // The publishing event is posted before the mic mute event, so listeners receive them in
        // that order; the stored flags decide the mute, as in enableOpenMic.
        notify { it.onLocalPublishingChanged(streamId, true) }
        muteMicrophone(!openMic || pushMuted)
    }

    fun muteMicrophone(mute: Boolean) {
        engine()?.muteMicrophone(mute)
        notify { it.onMicMuteChanged(mute) }
    }

    private fun notify(event: (AudioEventListener) -> Unit) {
        // Lambdas read fields such as streamId when the post runs, not when notify is called.
        mainHandler.post { audioListenerSet.forEach(event) }
    }

    private fun engine(): ZegoExpressEngine? = expressEngine
}
