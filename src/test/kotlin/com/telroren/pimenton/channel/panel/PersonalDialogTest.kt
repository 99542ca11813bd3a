package com.telroren.pimenton.channel.panel

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.ui.click.ClickUtils
import com.telroren.pimenton.userinfo.TestSession
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.State

/** The user card a tap on a seated user opens, with what the viewer's room role may do to them. */
@RunWith(AppTestRunner::class)
class PersonalDialogTest {
    @After
    fun leave() = MicRooms.leave()

    @Test
    fun theOwnerSeesASeatedGuestsCardAndTakesThemOffTheSeat() {
        val room = RoomScreen.newRoom(1)
        val guest = synchronized(State.LOCK) {
            State.newUser("13600000001").apply { userName = "嘉宾小李"; room.seats[3].userId = userId }
        }
        TestSession.signIn(State.usersById[room.ownerId]!!.phone)
        val page = MicRooms.enter(room.roomId)
        val seat = MicRooms.seatList(MicRooms.seats())!![3]
        TestSession.waitUntil { ServiceLocator.getService(ILiveModuleService::class.java).hasPermission(Constants.Permission.ROOM_MIC_USER_DOWN) }

        // a seat drops a tap within half a second of the last; the clock starts again with each test
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, Long.MAX_VALUE)
        seat.performClick()
        TestSession.waitUntil { page.supportFragmentManager.findFragmentByTag("PersonalDialog")?.view != null }
        val card = page.supportFragmentManager.findFragmentByTag("PersonalDialog")!!.requireView()
        assertTrue(RoomScreen.texts(card).contains(guest.userName))

        RoomScreen.tap(card, "抱下麦")
        TestSession.waitUntil { seat.micInfo.isEmpty }
        synchronized(State.LOCK) { assertNull(room.seats[3].userId) }
    }
}
