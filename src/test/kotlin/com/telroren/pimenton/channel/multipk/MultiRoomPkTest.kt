/*
 * Exercises the multi-room PK panel of the room page against the server. The signed-in user owns
 * one room, and each opponent is a fresh user whose actions are sent as raw HTTP posts carrying
 * their token. running() builds the common start: it enters my room, sends an invite through the
 * launch dialogs, has the opponent accept over HTTP, and waits until the battle bar shows 0
 * against 0. Tests then act through the page's views and AlertDialogs, found by button text.
 * Names, scores and results are read from the views.
 */
package com.telroren.pimenton.channel.multipk

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telroren.pimenton.AppTestRunner
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.channel.liveroom.ChannelPage
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.userinfo.TestSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import server.State
import server.StubServer

/** The multi-room PK on the room screen: launching against another room, its scores from gifts, hints and errors. */
@RunWith(AppTestRunner::class)
class MultiRoomPkTest {
    private companion object {
        /**
         * Counts the rooms made across every test in the class, so each new room gets an unused ID
         * and name.
         */
        var rooms = 0
    }

    @After
    fun leave() = MicRooms.leave()

    private fun pkRoom(owner: State.User, name: String): State.Room = synchronized(State.LOCK) {
        // The ID takes the counter before it is incremented and the name takes it after, e.g. with
        // a counter of 0 the room is "860", named with suffix 1.
        State.addRoom("86${rooms++}", owner.userId, "$name${rooms}", 6, 9)
    }

    /**
     * The phone is 137 followed by the nanosecond clock mod 100000000, at most eight digits, so
     * repeated calls are unlikely to repeat a phone.
     */
    private fun otherOwner(): State.User = synchronized(State.LOCK) { State.newUser("137${System.nanoTime() % 100000000}") }

    /** What another user's app sends to the server. */
    private fun post(user: State.User, path: String, body: Map<String, Any>): JsonObject {
        val request = Request.Builder().url(StubServer.baseUrl() + path).header("token", user.token)
            .post(RequestBody.create(MediaType.parse("application/json"), StubServer.GSON.toJson(body))).build()
        // Returns the whole response body parsed as a JSON object, and callers read its data
        // field.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject
    }

    /** The other owner accepts the invite their room got. */
    private fun accept(owner: State.User, room: State.Room) {
        // Accepting needs the task ID, which is read from the invited room's state.
        val state = post(owner, "base/multiRoomPk/state", mapOf("roomId" to room.roomId)).getAsJsonObject("data")
        val taskId = state.getAsJsonObject("task").get("taskId").asString
        post(owner, "base/multiRoomPk/invite/respond", mapOf("roomId" to room.roomId, "taskId" to taskId, "accept" to true))
    }

    private fun text(page: ChannelPage, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun battleShows(page: ChannelPage, left: String, right: String): Boolean =
        page.findViewById<View>(R.id.multi_room_pk_battle).visibility == View.VISIBLE &&
            text(page, R.id.pk_left_score) == "${left}积\u2060分" && text(page, R.id.pk_right_score) == "${right}积\u2060分"

    /**
     * Only a dialog that is still showing counts, so a dismissed one from an earlier step is never
     * used.
     */
    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** The owner opens the launch dialog from the panel, picks a directed PK, ticks the target and sends the invite. */
    private fun invite(page: ChannelPage, target: State.Room, beforeSend: () -> Unit = {}) {
        TestSession.waitUntil { page.findViewById<View>(R.id.pk_launch).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.pk_launch).performClick()
        // The launch dialog's positive button is the directed invite.
        TestSession.waitUntil { dialog()?.getButton(AlertDialog.BUTTON_POSITIVE)?.text == "邀请房间" }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var box: CheckBox? = null
        TestSession.waitUntil {
            // The target's checkbox is found by the room name as its text, and the wait repeats
            // until the list dialog holds it.
            box = dialog()?.window?.decorView?.let { find(it, target.roomName) } as CheckBox?
            box != null
        }
        box!!.performClick()
        // beforeSend runs with the target ticked but the invite not yet sent, so a test can change
        // the server first.
        beforeSend()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * A depth-first search that returns the first TextView, CheckBox included, whose text equals
     * the given text, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Me (owner of the first room) in a running round against a second room; the page of my room. */
    private fun running(): Triple<ChannelPage, State.Room, State.User> {
        // The user is taken from the server state because pkRoom needs the owner's record.
        val me = State.usersById[TestSession.signIn().userId]!!
        val mine = pkRoom(me, "甲房")
        val other = otherOwner()
        val theirs = pkRoom(other, "乙房")
        val page = MicRooms.enter(mine.roomId)
        invite(page, theirs)
        // The inviting badge confirms the invite reached the server before the other owner accepts
        // it.
        TestSession.waitUntil { text(page, R.id.pk_phase_badge) == "邀请中" }
        accept(other, theirs)
        TestSession.waitUntil { battleShows(page, "0", "0") }
        return Triple(page, theirs, other)
    }

    @Test
    fun aPkLaunchedAgainstAnotherRoomShowsBothSidesWithTheirScores() {
        val (page, theirs) = running()
        // The left side is expected to name my room, looked up by the room ID the live module
        // holds.
        assertEquals(State.rooms[ServiceLocator.getService(ILiveModuleService::class.java).roomId]!!.roomName, text(page, R.id.pk_left_name))
        assertEquals(theirs.roomName, text(page, R.id.pk_right_name))
        assertEquals("比赛中", text(page, R.id.pk_battle_phase))
    }

    @Test
    fun aGiftSentInTheRoomDuringTheRoundRaisesItsSide() {
        val (page) = running()
        val me = ServiceLocator.getService(IUserModule::class.java).getUserId()
        RoomApiClient.getInstance().sendGift(SendGiftRequest().apply {
            // One gift 3 sent to myself, which the wait below expects to show as 520 on my side.
            giftId = 3
            giftCount = 1
            roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
            accepterId = me
            channel = 2
        }).blockingFirst()
        TestSession.waitUntil { battleShows(page, "520", "0") }
    }

    @Test
    fun theDirtyHintOfAGiftInTheOtherRoomRefreshesItsSide() {
        val (page, theirs, other) = running()
        // Three of gift 2 are posted by their owner in their room; their side is expected to reach
        // 30, so each counts 10.
        post(other, "base/gift/sendGift", mapOf("roomId" to theirs.roomId, "giftId" to 2, "giftCount" to 3, "accepterId" to other.userId))
        TestSession.waitUntil { battleShows(page, "0", "30") }
    }

    @Test
    fun anInviteToARoomThatJoinedAnotherPkShowsTheBusinessErrorsMessage() {
        val me = State.usersById[TestSession.signIn().userId]!!
        val page = MicRooms.enter(pkRoom(me, "甲房").roomId)
        val other = otherOwner()
        val theirs = pkRoom(other, "乙房")
        val third = pkRoom(otherOwner(), "丙房")
        // Before my invite is sent, the target room launches its own PK against a third room. My
        // invite therefore reaches a room already in a task, and the server's message shows as a
        // toast.
        invite(page, theirs) {
            post(other, "base/multiRoomPk/invite/create",
                mapOf("roomId" to theirs.roomId, "roomCount" to 2, "durationSec" to 300, "targetRoomIds" to listOf(third.roomId)))
        }
        TestSession.waitUntil { MicRooms.toast() == "房间已参加其他PK任务" }
        // After the refusal the launch button stays visible.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.pk_launch).visibility)
    }

    @Test
    fun anInviteFromAnotherRoomPopsUpAndAcceptingItStartsTheRound() {
        val me = State.usersById[TestSession.signIn().userId]!!
        val mine = pkRoom(me, "甲房")
        val page = MicRooms.enter(mine.roomId)
        val other = otherOwner()
        val theirs = pkRoom(other, "乙房")
        TestSession.waitUntil { page.findViewById<View>(R.id.pk_launch).visibility == View.VISIBLE }
        // The invite goes from their room to mine, and a dialog carrying the accept button is
        // expected on my page.
        post(other, "base/multiRoomPk/invite/create",
            mapOf("roomId" to theirs.roomId, "roomCount" to 2, "durationSec" to 300, "targetRoomIds" to listOf(mine.roomId)))
        var button: View? = null
        TestSession.waitUntil {
            button = dialog()?.window?.decorView?.let { find(it, "接受邀请") }
            button != null
        }
        button!!.performClick()
        TestSession.waitUntil { battleShows(page, "0", "0") }
        assertEquals(theirs.roomName, text(page, R.id.pk_right_name))
    }

    @Test
    fun quittingTheRoundFromTheDetailsDialogGivesTheOtherRoomTheWin() {
        val (page) = running()
        page.findViewById<View>(R.id.pk_open_details).performClick()
        var button: View? = null
        TestSession.waitUntil {
            button = dialog()?.window?.decorView?.let { find(it, "主动退出PK") }
            button != null
        }
        button!!.performClick()
        // The quit button opens a confirmation, and its positive button quits.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Results are read from contentDescription, not from text.
        TestSession.waitUntil { page.findViewById<View>(R.id.pk_right_result).contentDescription == "胜利" }
        assertEquals("落败", page.findViewById<View>(R.id.pk_left_result).contentDescription)
    }

    @Test
    fun aMatchedLaunchPairsWithAQueuedRoomOnceBothConfirm() {
        val me = State.usersById[TestSession.signIn().userId]!!
        val page = MicRooms.enter(pkRoom(me, "甲房").roomId)
        val other = otherOwner()
        val theirs = pkRoom(other, "乙房")
        // Their room joins the match queue first, so my match launch has a room to pair with.
        post(other, "base/multiRoomPk/match/join", mapOf("roomId" to theirs.roomId, "roomCount" to 2, "durationSec" to 300))
        TestSession.waitUntil { page.findViewById<View>(R.id.pk_launch).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.pk_launch).performClick()
        // Matching sits on the launch dialog's negative button.
        TestSession.waitUntil { dialog()?.getButton(AlertDialog.BUTTON_NEGATIVE)?.text == "匹配对手" }
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        var button: View? = null
        TestSession.waitUntil {
            button = dialog()?.window?.decorView?.let { find(it, "确认参加本组比赛") }
            button != null
        }
        button!!.performClick()
        // My confirmation shows in the room summary; they then confirm with the task ID read from
        // their room's state.
        TestSession.waitUntil { text(page, R.id.pk_room_summary).contains("：已确认") }
        val taskId = post(other, "base/multiRoomPk/state", mapOf("roomId" to theirs.roomId)).getAsJsonObject("data").getAsJsonObject("task").get("taskId").asString
        post(other, "base/multiRoomPk/match/confirm", mapOf("roomId" to theirs.roomId, "taskId" to taskId, "accept" to true))
        TestSession.waitUntil { battleShows(page, "0", "0") }
    }
}
