/*
 * Taps the seat views of rooms made by MicRooms and checks both the screen and the server state.
 * It covers the seat menu's entry, a locked seat, queueing through the pick-mic dialog, and a PK
 * room's stage bar. Every tap on a seat follows pause(), which idles the main looper for two
 * seconds so the tap is not taken for a double tap. MicRooms.leave clears the channel after every
 * test.
 */
package com.telroren.pimenton.channel.mic

import android.view.View
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.mic.MicRooms.app
import com.telroren.pimenton.channel.mic.MicRooms.click
import com.telroren.pimenton.channel.mic.MicRooms.enter
import com.telroren.pimenton.channel.mic.MicRooms.newRoom
import com.telroren.pimenton.channel.mic.MicRooms.pause
import com.telroren.pimenton.channel.mic.MicRooms.seats
import com.telroren.pimenton.channel.mic.MicRooms.texts
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.userinfo.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.State

/** The room's seats: the seat menu, taking a seat, the seat queue, and the PK bar of a PK room. */
@RunWith(AppTestRunner::class)
class MicSeatsTest {
    @After
    fun leave() = MicRooms.leave()

    @Test
    fun anEmptySeatsMenuPutsTheUserOnItAsTheServerSays() {
        // upMicType 2 is set on the server's room before entry, and the menu entry tapped below
        // then seats the user directly.
        val room = newRoom(1).apply { upMicType = 2 }
        val me = TestSession.signIn()
        enter(room.roomId)
        // Index 3 is the view labelled as seat 3, matching room.seats[3] on the server.
        val seat = MicRooms.seatList(seats())!![3]
        assertTrue(texts(seat).contains("3号麦"))

        pause()
        seat.performClick()
        click(shadowOf(app).latestPopupWindow.contentView, "上麦")

        TestSession.waitUntil { seat.micInfo.userId == me.userId }
        // The server's seat is checked as well, under State.LOCK, so a change seen only on screen
        // would not pass.
        synchronized(State.LOCK) { assertEquals(me.userId, room.seats[3].userId) }
        assertTrue(texts(seat).contains(State.usersById[me.userId]!!.userName))
    }

    @Test
    fun inAQueueRoomTheMenuQueuesThroughThePickMicDialogAndALockedSeatOpensNone() {
        val room = newRoom(1).apply { seats[2].locked = true }
        val me = TestSession.signIn()
        val page = enter(room.roomId)
        val seats = MicRooms.seatList(seats())!!

        pause()
        seats[2].performClick()
        // The locked seat gives a toast and opens no popup.
        assertEquals("麦位已锁", MicRooms.toast())
        assertNull(shadowOf(app).latestPopupWindow)

        pause()
        seats[4].performClick()
        click(shadowOf(app).latestPopupWindow.contentView, "排麦")
        // The dialog's fragment appears some time after the tap; the wait holds until its view
        // shows the apply text, and only then is the view taken.
        TestSession.waitUntil { page.supportFragmentManager.findFragmentByTag("CommonPickMicDialog")?.view?.let { texts(it).contains("申请上麦") } == true }
        val dialog = page.supportFragmentManager.findFragmentByTag("CommonPickMicDialog")!!.requireView()
        dialog.findViewById<View>(R.id.tv_pick_mic_apply).performClick()

        TestSession.waitUntil { texts(dialog).contains("取消排麦") }
        // The server queue must hold exactly this user.
        synchronized(State.LOCK) { assertEquals(listOf(me.userId), room.micQueue) }
        assertTrue(texts(dialog).contains(State.usersById[me.userId]!!.userName))
    }

    @Test
    fun aPkRoomShowsItsStageAndItsResultMessageMovesItToThePunishment() {
        val room = newRoom(2).apply {
            // An end time 90 seconds ahead keeps the round in its contest stage while the test
            // runs.
            pkEndTime = System.currentTimeMillis() + 90_000
            pkPunish = "唱一首歌"
        }
        TestSession.signIn()
        val page = enter(room.roomId)
        TestSession.waitUntil { texts(page.window.decorView).contains("比赛阶段") }
        assertTrue(texts(page.window.decorView).contains("惩罚：\n唱一首歌"))

        // Pushing type 114 with status 2 to the room is what moves the bar to the punishment
        // stage.
        State.push(room.roomId, 114, State.map("status", 2, "timestamp", 0))
        TestSession.waitUntil { texts(page.window.decorView).contains("惩罚阶段") }
    }
}
