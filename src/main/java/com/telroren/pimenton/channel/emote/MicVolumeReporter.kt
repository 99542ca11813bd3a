/*
 * Tracks the audio role reported through IAudioListener and, while the user is a broadcaster, runs
 * a 10-second periodic task on the main thread that drains the pcmData list and logs its contents
 * in debug builds. Leaving the broadcaster role drains the list once more and then cancels the
 * timer, while stop() only cancels it. The list and the timer handle are shared between the role
 * callback and the timer callback.
 */
package com.telroren.pimenton.channel.emote

import com.telroren.pimenton.audioplayer.api.IAudioListener
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MicVolumeReporter(private val roomId: String) : IAudioListener {

  private var broadcaster = false
  private val pcmData = arrayListOf<Int>()
  private var reportTimer: Disposable? = null

  private fun startReportPcmTimer() {
    Logger.info(TAG, "startReportPcmTimer")
    // Disposing any earlier timer first means a repeated broadcaster callback restarts the period
    // instead of running two timers at once.
    reportTimer?.dispose()
    pcmData.clear()
    // interval fires first after 10 s, not at subscription, so the list is drained at 10 s, 20 s,
    // 30 s and so on.
    reportTimer = Observable.interval(10L, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { reportPcmData() }
  }

  private fun stopReportPcmTimer() {
    Logger.info(TAG, "stopReportPcmTimer")
    reportTimer?.dispose()
    reportTimer = null
  }

  override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

  }

  override fun onDisconnected() {

  }

  override fun onAudioMixingStateChanged(state: Int, reason: Int) {

  }

  override fun onTokenExpired() {

  }

  override fun onConnectionStateChanged(state: Int, reason: Int) {

  }

  override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

  }

  override fun onRoleChanged(isBroadcaster: Boolean) {
    Logger.infoFormat(TAG, "onRoleChanged isBroadcaster=%b", isBroadcaster)
    if (isBroadcaster) {
      broadcaster = true
      startReportPcmTimer()
    } else {
      broadcaster = false
      // Draining before the timer is disposed reports whatever gathered since the last tick, which
      // would otherwise be dropped.
      reportPcmData()
      stopReportPcmTimer()
    }
  }

  fun stop() {
    Logger.info(TAG, "stop")
    stopReportPcmTimer()
  }

  //每10s上报一次收集到的Pcm数据
  private fun reportPcmData() {
    // Copying and then clearing lets new values go into the emptied list while the snapshot is
    // logged.
    val pcms = ArrayList(pcmData)
    pcmData.clear()
    if (AppContextHolder.isDebug()) {
      val json = pcms.map { it.toString() }
      Logger.info(TAG, "pcms: ${json.joinToString(",")}")
    }
  }

  companion object {
    private const val TAG = "MicVolumeReporter"
  }
}
