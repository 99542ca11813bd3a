/*
 * Runs the work needed after joining a channel as a no-argument function. Publishing and
 * microphone setup happen only for identity 1. The status notification to listeners is sent for
 * every identity.
 */
package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.AudioEventListener

private class JoinChannelInnerAction(
        val identity: Int,
        val service: ZegoService,
        val channelName: String,
        val uid: String
) : () -> Unit {
        override fun invoke() {
                if (identity == 1) {
                        service.startPublishingStream()
                        // The microphone is muted exactly when enableOpenMic is false.
                        if (!service.enableOpenMic){
                                service.muteMicrophone(true)
                        }else{
                                service.muteMicrophone(false)
                        }
                }
                // Listener calls are posted to mainHandler, so they run later on that handler's
                // thread rather than inside invoke.
                service.mainHandler.post {
                        service.audioListenerSet.forEach {
                                // A uid that does not parse as an Int is reported as 0.
                                it.onStreamStatusChanged(channelName, uid.toIntOrNull() ?: 0, 0)
                        }
                }
        }

}
