/*
 * Runs the room's background music feature end to end under Robolectric, from the bottom-bar entry
 * to the engine's media player. Each test signs in, enters a mic room and waits until the engine
 * reports that room's id. It then opens the music screen by hand from the intent the entry click
 * records, after binding its service the way the system would. Tab 0 of the pager holds the user's
 * own songs and tab 1 the server's library; tapping a row there decides which file the player
 * plays.
 */
package com.telroren.pimenton.channel.music

import android.content.ComponentName
import android.view.View
import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.core.service.MusicService
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.channel.mic.MicRooms.app
import com.telroren.pimenton.channel.mic.MicRooms.texts
import com.telroren.pimenton.userinfo.TestSession
import im.zego.zegoexpress.ZegoExpressEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.State
import java.io.File

/** The room's background music: the entry, the two lists from the server, and playing through the engine. */
@RunWith(AppTestRunner::class)
class MusicTest {
    /**
     * Runs after every test, passed or failed, so the room this test entered is left before the
     * next test starts.
     */
    @After
    fun leave() = MicRooms.leave()

    @Test
    fun theMusicScreenListsTheServersSongsAndPlaysThemThroughTheEngine() {
        val me = TestSession.signIn()
        // State is changed only under State.LOCK. The song's name carries the user id, so it
        // cannot match a library title.
        val mine = synchronized(State.LOCK) { State.addMusic("我的歌" + me.userId, "我", me.userId) }
        val room = RoomScreen.newRoom(1)
        val page = MicRooms.enter(room.roomId)
        // The engine's roomID becomes this room only after the join, so every later check on the
        // player runs in the joined room.
        TestSession.waitUntil { ZegoExpressEngine.createEngine().roomID == room.roomId }

        val entry = page.findViewById<View>(R.id.tv_bottom_music)
        // The entry is waited for here because it may stay hidden until the room has loaded.
        TestSession.waitUntil { entry.visibility == View.VISIBLE }
        val screen = open(entry)
        // Both tabs must have loaded before the next line's check means anything: the library song
        // is absent from the own tab, not just not yet fetched.
        TestSession.waitUntil { texts(tab(screen, 0)).contains(mine.name) && texts(tab(screen, 1)).contains("晚风") }
        assertFalse(texts(tab(screen, 0)).contains("晚风"))

        val player = ZegoExpressEngine.createEngine().createMediaPlayer()
        tap(tab(screen, 0), mine.name)
        // An own song plays from a file named by its musicId in the screen's files dir. For
        // example, musicId 5 gives filesDir/music/5.
        TestSession.waitUntil { player.isPlaying && player.resource == File(screen.filesDir, "music/${mine.musicId}").path }
        assertTrue(player.isAux)
        // Pausing first makes the next wait's isPlaying come from the newly tapped song, not from
        // the one still playing.
        MicRooms.pause()
        tap(tab(screen, 1), "晚风")
        // Only the path's tail is checked, because a library song's file is named by its library
        // id, and this one's is 1.
        TestSession.waitUntil { player.isPlaying && player.resource.endsWith("music/1") }

        // Progress set in code still reaches the player, one to one: 30 on the bar is volume 30.
        screen.findViewById<SeekBar>(R.id.vsb_music_volume).progress = 30
        assertEquals(30, player.playVolume)
    }

    @Test
    fun aUserWithNoSongsOpensTheLibraryAndNextPlaysTheFollowingSong() {
        TestSession.signIn()
        val room = RoomScreen.newRoom(1)
        val page = MicRooms.enter(room.roomId)
        TestSession.waitUntil { ZegoExpressEngine.createEngine().roomID == room.roomId }
        val entry = page.findViewById<View>(R.id.tv_bottom_music)
        // Checked at once, with no wait, unlike the first test, because the entry shows even for a
        // user with no songs.
        assertEquals(View.VISIBLE, entry.visibility)
        val screen = open(entry)
        val library = tab(screen, 1)
        // This user has no own songs, so only the library tab is read, and both of its songs must
        // have arrived.
        TestSession.waitUntil { texts(library).containsAll(listOf("晚风", "星河")) }

        val player = ZegoExpressEngine.createEngine().createMediaPlayer()
        tap(library, "晚风")
        TestSession.waitUntil { player.isPlaying && player.resource.endsWith("music/1") }
        // Paused so that the wait below can only pass once the next button has started a new song.
        MicRooms.pause()
        screen.findViewById<View>(R.id.iv_music_next).performClick()
        // Next steps from library file 1 to file 2, the song that follows it, and the screen then
        // shows that song's title.
        TestSession.waitUntil { player.isPlaying && player.resource.endsWith("music/2") }
        assertTrue(texts(screen.window.decorView).contains("星河"))
    }

    /** Taps the entry and opens the music screen it starts, its service bound as the system would. */
    private fun open(entry: View): MusicActivity {
        entry.performClick()
        // Robolectric starts no service for bindService, so the service is created here and its
        // binder registered for its component. The screen's bind then gets this instance.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        // Building from the recorded intent keeps whatever extras the entry put on it.
        // nextStartedActivity also consumes that intent.
        return Robolectric.buildActivity(MusicActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The adapter must be a FragmentPagerAdapter or the cast throws, and requireView throws if the
     * fragment for index i has no view yet.
     */
    private fun tab(screen: MusicActivity, i: Int): View =
        ((screen.findViewById<ViewPager>(R.id.ns_viewpager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i)).requireView()

    /** A tap on the song's row (its texts take no clicks themselves). */
    private fun tap(list: View, song: String) = (RoomScreen.find(list, song).parent as View).performClick()
}
