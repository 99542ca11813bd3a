/*
 * Wraps one audio engine player behind the module interface, creating it lazily when joining a
 * channel or switching engines and forwarding almost every call to it, with a fallback value when
 * no player exists. Listeners, the volume-indication flag and the open-mic flag are kept here so
 * createEngine can reapply them to each new player. Destroying or switching tears the old player
 * down asynchronously, and a one-count CountDownLatch set meanwhile makes the audioPlayer getter
 * and switchEngine wait until the teardown callback fires.
 */
package com.telroren.pimenton.audioplayer

import android.os.Handler
import android.os.Looper
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.audioplayer.api.AudioEventListener
import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.api.CompletionCallback
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.audioplayer.config.RTCEngineType
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData
import com.telroren.pimenton.audioplayer.zego.ZegoService
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch

@Service
internal class AudioPlayModule : AbsXService(), IAudioPlayModule {

    /**
     * Volatile because it is written from destroy callbacks and read by the getter without a lock.
     */
    @Volatile
    private var _audioPlayer: AudioPlayer? = null

    /**
     * Holds a one-count latch while a player is being destroyed; the destroy callback counts it
     * down on success and on error alike, and it is null when nothing is pending.
     */
    @Volatile
    private var countDownLatch: CountDownLatch? = null

    /**
     * Last requested engine type; switchEngine compares against it to decide whether the current
     * player must be torn down.
     */
    private var rtcEngineType = RTCEngineType.Agora

    /**
     * Remembered so createEngine can turn volume indication back on for a new player.
     */
    private var isEnableVolumeIndication = false

    /**
     * Remembered so a player created later starts with the same open-mic setting.
     */
    private var enableOpenMic: Boolean = false

    // Waits for a pending destroy or engine switch before handing out the player.
    private val audioPlayer: AudioPlayer?
        get() {
            // Only a null player can block here, and only while a latch is set; an interrupted
            // wait is logged and yields null. Clearing the latch afterwards, if it is still the one
            // waited on, means later callers do not wait again.
            return _audioPlayer ?: countDownLatch.let { latch ->
                try {
                    latch?.await()
                    _audioPlayer
                } catch (error: Exception) {
                    Logger.error("AudioPlayModule", error.message ?: "Unknown Error.")
                    null
                } finally {
                    if (countDownLatch === latch) countDownLatch = null
                }
            }
        }

    /**
     * Every registered listener is kept so new players get them all; the copy-on-write set lets
     * createEngine and joinChannel iterate while other threads add or remove.
     */
    private val listeners = CopyOnWriteArraySet<AudioEventListener>()

    /**
     * A null listener is still forwarded to the current player but is never stored.
     */
    override fun registerAudioListener(audioListener: AudioEventListener?) {
        audioPlayer?.registerAudioListener(audioListener)
        if (audioListener != null) listeners.add(audioListener)
    }

    override fun unregisterAudioListener(audioListener: AudioEventListener?) {
        audioPlayer?.unregisterAudioListener(audioListener)
        if (audioListener != null) listeners.remove(audioListener)
    }

    /**
     * Fetching through the getter may first wait on an earlier pending teardown; a fresh latch is
     * then installed before the asynchronous destroy starts.
     */
    override fun destroy() {
        when (val audioPlayer = audioPlayer) {
            null -> {}
            else -> {
                val latch = CountDownLatch(1)
                countDownLatch = latch

                // destroy sdk.
                audioPlayer.destroy(object : CompletionCallback {
                    override fun onSuccess() {
                        latch.countDown()
                    }

                    override fun onError(exc: Throwable?) {
                        latch.countDown()
                    }
                })
            }
        }

        // Cleared before the SDK confirms, so getter callers find null and block on the latch
        // until the destroy callback counts it down.
        _audioPlayer = null
    }

    /**
     * Returns silently when either argument is null, and it first waits for any pending teardown
     * and clears its latch.
     */
    override fun switchEngine(type: RTCEngineType?, callback: CompletionCallback?) {
        if (type == null || callback == null) return

        try {
            countDownLatch?.await()
        } catch (error: Exception) {
            Logger.error("AudioPlayModule", error.message ?: "Unknown Error.")
        } finally {
            countDownLatch = null
        }

        // createEngine also stores type in rtcEngineType, so with no player the same-type branch
        // below always runs: after destroy(), switchEngine(X) builds X and reports success without
        // a teardown.
        if (_audioPlayer == null) createEngine(type)

        // Both success and failure are delivered on the main thread through this handler.
        val handler = Handler(Looper.getMainLooper())

        if (type == rtcEngineType) {
            handler.post { notifySuccess(callback) }
        } else {
            // Getters block on this latch until the old player is gone and, on success, until the
            // new one exists.
            val latch = CountDownLatch(1)
            countDownLatch = latch

            rtcEngineType = type

            val player = _audioPlayer
            // Cleared before destroy so no caller uses the player being torn down.
            _audioPlayer = null

            player?.destroy(object : CompletionCallback {
                override fun onSuccess() {
                    // The new engine is created before the latch is released, so waiting getters
                    // see it rather than null.
                    createEngine(type)
                    latch.countDown()
                    handler.post { notifySuccess(callback) }
                }

                override fun onError(exc: Throwable?) {
                    // On failure the latch is released with no player, so the getter then returns
                    // null and forwarded calls become no-ops.
                    latch.countDown()
                    handler.post { notifyFailure(callback, exc) }
                }
            }) ?: run {
                // With no old player to destroy, the new engine is built directly.
                createEngine(type)
                latch.countDown()
                handler.post { notifySuccess(callback) }
            }
        }
    }

    private fun notifySuccess(callback: CompletionCallback) {
        callback.onSuccess()
    }

    private fun notifyFailure(callback: CompletionCallback, exc: Throwable?) {
        callback.onError(exc)
    }

    /**
     * Creates an engine of the last requested type if none exists, then registers every stored
     * listener on it before joining.
     */
    override fun joinChannel(userId: String?, roomId: String?, identity: Int, token: String?) {
        val player = audioPlayer ?: run {
            createEngine(rtcEngineType)
            audioPlayer
        }
        listeners.forEach { player?.registerAudioListener(it) }
        // The player takes the arguments in the order token, roomId, identity, userId.
        player?.joinChannel(token, roomId, identity, userId)
    }

    /**
     * The player is configured fully inside apply and only then published to _audioPlayer, so
     * other readers never get a half-set-up instance; a ZegoService is built for every type, and
     * the type only updates rtcEngineType.
     */
    private fun createEngine(type: RTCEngineType) {
        rtcEngineType = type
        ZegoService().apply {
            listeners.forEach {
                registerAudioListener(it)
            }

            if (isEnableVolumeIndication) enableVolumeIndication()

            enableOpenMic(this@AudioPlayModule.enableOpenMic)

            _audioPlayer = this
        }
    }

    /**
     * Returns -1 when there is no player, as the other Int-returning mixing and mic calls do.
     */
    override fun enableAudio(): Int {
        return audioPlayer?.enableAudio() ?: -1
    }

    override fun disableAudio(): Int {
        return audioPlayer?.disableAudio() ?: -1
    }

    override fun sendSEI(seiMessage: String?) {
        audioPlayer?.sendSEI(seiMessage)
    }

    override fun leaveChannel() {
        audioPlayer?.leaveChannel()
    }

    override fun getSEIMessage(): SharedFlow<String> {
        // With no player the caller gets a fresh empty flow that never emits.
        return audioPlayer?.getSEIMessage() ?: MutableSharedFlow<String>().asSharedFlow()
    }

    override fun startAudioMixing(
        filePath: String?,
        loopback: Boolean,
        onlyusLocalAndPublish: Boolean,
        pitch: Int
    ): Int {
        return audioPlayer?.startAudioMixing(filePath, loopback, onlyusLocalAndPublish, pitch)
            ?: -1
    }

    override fun stopAudioMixing(): Int {
        return audioPlayer?.stopAudioMixing() ?: -1
    }

    override fun pauseAudioMixing(): Int {
        return audioPlayer?.pauseAudioMixing() ?: -1
    }

    override fun resumeAudioMixing(): Int {
        return audioPlayer?.resumeAudioMixing() ?: -1
    }

    override fun getAudioMixingPlayoutVolume(): Int {
        return audioPlayer?.getAudioMixingPlayoutVolume() ?: 0
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        audioPlayer?.adjustAudioMixingVolume(volume)
    }

    override fun setRole(role: Int) {
        audioPlayer?.setRole(role)
    }

    override fun setEnablePushStream(enablePushStream: Boolean) {
        audioPlayer?.enableOpenMic(enablePushStream)
        // Stored even without a player so the next engine starts with this value.
        this.enableOpenMic = enablePushStream
    }

    override fun getEnablePushStream(): Boolean {
        // Prefers the player's live value and falls back to the stored flag.
        return audioPlayer?.getEnableOpenMic() ?: enableOpenMic
    }

    override fun enableVolumeIndication() {
        audioPlayer?.enableVolumeIndication()
        isEnableVolumeIndication = true
    }

    override fun disableVolumeIndication() {
        audioPlayer?.disableVolumeIndication()
        isEnableVolumeIndication = false
    }

    override fun startPushLocalStream(): Int {
        return audioPlayer?.openMic() ?: -1
    }

    override fun stopPushLocalStream(): Int {
        return audioPlayer?.muteMic() ?: -1
    }

    override fun setEnableReceiveAllRemoteStream(enableReceiveAllRemoteStream: Boolean) {
        // Receiving all remote streams maps to the inverse mute flag: true unmutes, false mutes.
        audioPlayer?.muteAllRemoteStream(!enableReceiveAllRemoteStream)
    }

    override fun getEnableReceiveAllRemoteStream(): Boolean {
        // With no player nothing is muted, so this reports true.
        return !(audioPlayer?.getIsMuteAllRemoteStream() ?: false)
    }

    override fun setMicVolume(volume: Int) {
        audioPlayer?.setMicVolume(volume)
    }

    override fun getMicVolume(): Int {
        return audioPlayer?.getMicVolume() ?: 0
    }

    override fun getMediaPlayerAudioTrackIndex(): StateFlow<Int> {
        // The fallback is a new flow per call holding 1, so changes to it reach nothing else.
        return audioPlayer?.getMediaPlayerAudioTrackIndex() ?: MutableStateFlow(1)
    }

    override fun setMediaPlayerAudioTrackIndex(index: Int) {
        audioPlayer?.setMediaPlayerAudioTrackIndex(index)
    }

    override fun switchAudioDataListener(isOpen: Boolean, audioFrameListener: IAudioFrameListener<*>?) {
        audioPlayer?.switchAudioDataListener(isOpen, audioFrameListener)
    }

    override fun enableHeadphoneMonitor(enable: Boolean) {
        audioPlayer?.enableHeadphoneMonitor(enable)
    }

    override fun getIsEnableHeadphoneMonitor(): StateFlow<Boolean> {
        // A new false flow per call when there is no player; it does not follow later players.
        return audioPlayer?.getIsEnableHeadphoneMonitor() ?: MutableStateFlow(false)
    }

    override fun startMultiRoomPkStream(streamId: String) {
        audioPlayer?.startMultiRoomPkStream(streamId)
    }

    override fun stopMultiRoomPkStream(streamId: String) {
        audioPlayer?.stopMultiRoomPkStream(streamId)
    }

    override fun getReverbPresetId(): StateFlow<Int> {
        return audioPlayer?.getReverbPresetId() ?: MutableStateFlow(0).asStateFlow()
    }

    override fun setReverbPresetId(reverbPresetId: Int) {
        audioPlayer?.setReverbPresetId(reverbPresetId)
    }

    override fun setMultiRoomPkStreamVolume(streamId: String, volume: Int) {
        audioPlayer?.setMultiRoomPkStreamVolume(streamId,volume)
    }

    override fun getNetworkTimestamp(): Long {
        // Falls back to the device clock in milliseconds when no player can supply a network time.
        return audioPlayer?.getNetworkTimestamp() ?: System.currentTimeMillis()
    }

    override fun downloadMusic(resourceId: String?, callback: Callback<String>?) {
        audioPlayer?.downloadMusic(resourceId, callback)
    }

    override fun getSingingAverageScore(resourceId: String?): Int {
        return audioPlayer?.getSingingAverageScore(resourceId) ?: 0
    }

    override fun requestAccompanistClipData(songId: String?, callback: Callback<AccompanimentClipData>?) {
        audioPlayer?.requestAccompanistClipData(songId, callback)
    }

    override fun requestSharedSongData(shareToken: String?, callback: Callback<SharedSongData>?) {
        audioPlayer?.requestSharedSongData(shareToken, callback)
    }

    override fun startPlayingCopyrightedMusic(resourceId: String?, startPosition: Long, needScope: Boolean) {
        audioPlayer?.startPlayingCopyrightedMusic(resourceId, startPosition, needScope)
    }
}
