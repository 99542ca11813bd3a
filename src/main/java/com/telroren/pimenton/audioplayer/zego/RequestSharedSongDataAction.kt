/*
 * Packages a request for shared song data as a no-argument function that forwards the share token
 * and callback to the service.
 */
package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData

private class RequestSharedSongDataAction(
        val service: ZegoService,
        val shareToken: String,
        val callback: Callback<SharedSongData>
) : () -> Unit {
        override fun invoke() {
                service.requestSharedSongData(shareToken,callback)
        }
}
