package com.telroren.pimenton.mvvm.utils

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.telroren.pimenton.utils.BaseApp

/** ExoPlayer media sources for the app's media: a file or a network address read as it plays. */
class MediaSourceUtils {
    companion object {
        fun createMediaSource(uri: Uri): MediaSource =
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(BaseApp.context)).createMediaSource(MediaItem.fromUri(uri))
    }
}
