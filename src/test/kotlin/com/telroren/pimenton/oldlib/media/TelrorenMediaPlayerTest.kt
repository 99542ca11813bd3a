package com.telroren.pimenton.oldlib.media

import android.net.Uri
import com.google.android.exoplayer2.PlaybackException
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer.PlayerState
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** The shared media player over ExoPlayer: a controller's media loads and its listener hears the outcome. */
@RunWith(AppTestRunner::class)
class TelrorenMediaPlayerTest {
    @Test
    fun mediaThatIsNoMediaReachesTheListenerAsAnErrorAfterItsBuffering() {
        val file = File.createTempFile("song", ".mp3").apply { writeText("not a song") }
        val states = mutableListOf<PlayerState>()
        var error: PlaybackException? = null
        val controller = TelrorenMediaPlayer.MediaPlayerController.obtain("test", Uri.fromFile(file).toString())
        controller.setListener(object : TelrorenMediaPlayer.PlayerListener {
            override fun onStateChanged(state: PlayerState) {
                states += state
            }

            override fun onError(exoPlaybackException: PlaybackException) {
                error = exoPlaybackException
            }

            override fun onProgress(curOffset: Long, duration: Long) = Unit
        })

        controller.play()
        // The player's own thread schedules its work on the clock, which runs as the main looper idles for a time.
        repeat(100) { if (error == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, error!!.errorCode)
        assertEquals(listOf(PlayerState.BUFFERING, PlayerState.IDLE), states)
    }
}
