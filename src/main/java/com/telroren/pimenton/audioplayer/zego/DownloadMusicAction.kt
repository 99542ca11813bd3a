/*
 * Wraps a music download as a no-argument function; invoking it hands the resource id and callback
 * to the service.
 */
package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.Callback

private class DownloadMusicAction(
        val service: ZegoService,
        val resourceId: String,
        val callback: Callback<String?>
) : () -> Unit {
        override fun invoke() {
                service.downloadMusic(resourceId, callback)
        }
}
