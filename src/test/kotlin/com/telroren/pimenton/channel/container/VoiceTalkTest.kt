/*
 * Drives the room's voice engine through room entry, seat permission prompts and the mic toggle,
 * and reads the results from the ZegoExpressEngine rather than the screen. Each test makes its own
 * room and signs in. Seated cases write the user into seat 2 under State.LOCK before the page is
 * entered. answerPermissionRequest answers the microphone prompt through its prompt activity.
 * MicRooms.leave runs after every test so that no room stays joined into the next one.
 */
package com.telroren.pimenton.channel.container

import android.Manifest
import com.blankj.utilcode.util.UtilsTransActivity
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.RoomScreen
import com.telroren.pimenton.channel.mic.MicRooms
import com.telroren.pimenton.userinfo.TestSession
import im.zego.zegoexpress.ZegoExpressEngine
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.State
import server.StubServer

/** The room's voice: the engine joined on entry, as audience or, with the microphone allowed, as broadcaster. */
@RunWith(AppTestRunner::class)
class VoiceTalkTest {
    /**
     * A getter, so every read goes through createEngine rather than holding one reference.
     */
    private val engine get() = ZegoExpressEngine.createEngine()

    @After
    fun leave() = MicRooms.leave()

    @Test
    fun enteringARoomJoinsItsChannelAsAudienceAndLeavingLeavesIt() {
        val room = RoomScreen.newRoom(1)
        TestSession.signIn()
        MicRooms.enter(room.roomId)
        TestSession.waitUntil { engine.roomID == room.roomId }
        // In the room with no publishing stream, which is what audience means in these checks.
        assertNull(engine.publishingStreamID)

        MicRooms.leave()
        // The room is cleared on the engine straight away, with no wait.
        assertNull(engine.roomID)
    }

    @Test
    fun aFrozenRoomIsLeftWithoutJoiningItsChannel() {
        // roomStatus "2" marks the room frozen; the page is expected to finish and show the frozen
        // toast without the engine joining.
        val room = RoomScreen.newRoom(1).apply { roomStatus = "2" }
        TestSession.signIn()
        val page = MicRooms.enter(room.roomId)
        TestSession.waitUntil { page.isFinishing }
        assertEquals("该房间已被冻结，暂不可进入", MicRooms.toast())
        assertNull(engine.roomID)
    }

    @Test
    fun onASeatTheMicrophonePermissionMakesTheUserABroadcaster() {
        val room = RoomScreen.newRoom(1)
        val me = TestSession.signIn()
        synchronized(State.LOCK) { room.seats[2].userId = me.userId }
        RoomScreen.enter(room.roomId)

        // The grant comes before the prompt is answered; the test that skips it gets the seat
        // taken away instead.
        shadowOf(MicRooms.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        answerPermissionRequest()
        // The stream ID is the room ID and user ID joined by an underscore, e.g. room 9100 and
        // user 42 give "9100_42".
        TestSession.waitUntil { engine.publishingStreamID == "${room.roomId}_${me.userId}" }
        assertEquals(room.roomId, engine.roomID)
    }

    @Test
    fun onASeatDenyingTheMicrophoneTakesTheUserOffIt() {
        val room = RoomScreen.newRoom(1)
        val me = TestSession.signIn()
        synchronized(State.LOCK) { room.seats[2].userId = me.userId }
        RoomScreen.enter(room.roomId)

        answerPermissionRequest()
        // The seat is server state, so it is read under State.LOCK; the user stays in the room's
        // channel and is only taken off the seat.
        TestSession.waitUntil { synchronized(State.LOCK) { room.seats[2].userId == null } }
        assertNull(engine.publishingStreamID)
        assertFalse(engine.roomID == null)
    }

    @Test
    fun aSeatedUserTurningTheMicOnIsPublishedUnmutedAndTurningItOffMutes() {
        val room = RoomScreen.newRoom(1)
        val me = TestSession.signIn()
        synchronized(State.LOCK) { room.seats[2].userId = me.userId }
        val page = MicRooms.enter(room.roomId)
        TestSession.waitUntil { engine.publishingStreamID == "${room.roomId}_${me.userId}" }
        // A seated user is published at once but starts muted until the mic is turned on.
        assertTrue(engine.isMicrophoneMuted)

        RoomScreen.tap(page, "开麦")
        assertFalse(engine.isMicrophoneMuted)
        RoomScreen.tap(page, "闭麦")
        assertTrue(engine.isMicrophoneMuted)
    }

    @Test
    fun aManagersMuteSilencesAUserWhoseMicIsOnUntilTheSeatIsOpenedAgain() {
        val room = RoomScreen.newRoom(1)
        val me = TestSession.signIn()
        synchronized(State.LOCK) { room.seats[2].userId = me.userId }
        val page = MicRooms.enter(room.roomId)
        RoomScreen.tap(page, "开麦")
        TestSession.waitUntil { engine.publishingStreamID != null && !engine.isMicrophoneMuted }

        val owner = State.usersById[room.ownerId]!!
        // The room's owner, acting as another app, sets this user's mcStatus to 2; mcStatus 1
        // further down lifts it.
        post(owner, "base/micCtrl/changeMicType", mapOf("roomId" to room.roomId, "userId" to me.userId, "mcStatus" to 2))
        TestSession.waitUntil { engine.isMicrophoneMuted }
        RoomScreen.tap(page, "闭麦")
        RoomScreen.tap(page, "开麦")
        // While the manager's mute holds, the user's own off-then-on does not unmute.
        assertTrue(engine.isMicrophoneMuted)

        post(owner, "base/micCtrl/changeMicType", mapOf("roomId" to room.roomId, "userId" to me.userId, "mcStatus" to 1))
        TestSession.waitUntil { !engine.isMicrophoneMuted }
    }

    /** What another user's app sends to the server. */
    private fun post(user: State.User, path: String, body: Map<String, Any>) {
        // The owner's token goes in the header, so the server takes the request as that user's;
        // the response is closed unread.
        val request = Request.Builder().url(StubServer.baseUrl() + path).header("token", user.token)
            .post(RequestBody.create(MediaType.parse("application/json"), StubServer.GSON.toJson(body))).build()
        OkHttpClient().newCall(request).execute().close()
    }

    /** The system's permission prompt answered as the app's permissions now stand. */
    private fun answerPermissionRequest() {
        // The prompt shows as a started UtilsTransActivity, and it is built from that very intent
        // so that the request it carries is the one answered.
        TestSession.waitUntil { shadowOf(MicRooms.app).peekNextStartedActivity()?.component?.className == UtilsTransActivity::class.java.name }
        val prompt = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(MicRooms.app).nextStartedActivity).setup().get()
        // Request code 1 and result 0, PERMISSION_GRANTED, for RECORD_AUDIO; per the two seat
        // tests, the outcome still follows whether the app was granted the permission beforehand.
        prompt.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(0))
    }
}
