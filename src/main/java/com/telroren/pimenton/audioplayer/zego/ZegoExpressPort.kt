/*
 * Connects StreamSourceRegistry to the Express engine. start and stop also keep the service's
 * playingStreams set in step with what the engine plays.
 */
package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.StreamSourceRegistry

internal class ZegoExpressPort(private val service: ZegoExpressService):StreamSourceRegistry.StreamPort {
    override fun start(streamId: String) {
        service.expressEngine.startPlayingStream(streamId)
        service.playingStreams.add(streamId)
    }

    override fun stop(streamId: String) {
        service.expressEngine.stopPlayingStream(streamId)
        service.playingStreams.remove(streamId)
    }

    /**
     * The division is integer division: volume 75 with playStreamVolume 50 gives 75*50/100 = 37.
     */
    override fun volume(streamId: String, volume: Int) {
        // Scaled by the service's play stream volume, taken as a percentage
        service.expressEngine.setPlayVolume(streamId,volume*service.playStreamVolume/100)
    }
}
