/*
 * Packages a request for a song's accompaniment clip data as a no-argument function that forwards
 * the song id and callback to the service.
 */
package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData

private class RequestAccompanistClipDataAction(
        val service: ZegoService,
        val songId: String,
        val callback: Callback<AccompanimentClipData>,
) : () -> Unit {
        override fun invoke() {
                service.requestAccompanistClipData(songId,callback)
        }
}
