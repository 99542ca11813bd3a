/*
 * Sends gifts through RoomApiClient to the in-process server in State, then checks the charge, the
 * ranking and the signed-in user's GiftRequestCache. Each test signs in a fresh user and compares
 * balances. The cache must be empty after a success or a refusal, and it keeps the request after a
 * server failure. State.roomPush and the live module's room id are put back in finally blocks so
 * later tests start clean.
 */
package com.telroren.pimenton.oldlib.api.room

import android.widget.TextView
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import server.State

@RunWith(AppTestRunner::class)
class RoomApiClientTest {
    private val client = RoomApiClient.getInstance()
    private val hostId = State.rooms["1001"]!!.ownerId

    /**
     * Every gift goes to room 1001 and its owner, and the channel defaults to 1.
     */
    private fun gift(giftId: Int, count: Int, channel: Int = 1) = SendGiftRequest().apply {
        this.giftId = giftId
        giftCount = count
        roomId = "1001"
        accepterId = hostId
        this.channel = channel
    }

    private fun balance() = client.guguBalance.blockingFirst().balance

    @Test
    fun giftSendIsChargedOncePerRequestIdAndRaisesTheRanking() {
        val me = TestSession.signIn()
        val before = balance()
        val request = gift(3, 2)
        client.sendGift(request).blockingFirst()
        // sendGift stamps a client request id onto the very request object it was given, and the
        // resend below reuses that object.
        assertNotNull(request.clientRequestId)
        // Two of gift 3 are charged 1040 in all, and the ranking below counts the same 1040.
        assertEquals(before - 1040, balance(), 0.0)
        val ranking = client.getMyRanking(mapOf<String, Any>("roomId" to "1001")).blockingFirst()
        assertEquals(1040L, ranking.self.count)
        assertTrue(ranking.list.any { it.userId == me.userId })
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())

        // Same request, same id: the server must not charge again, so the balance stays 1040 down.
        client.sendGift(request).blockingFirst()
        assertEquals(before - 1040, balance(), 0.0)
    }

    @Test
    fun aGiftTheServerFailedOnStaysCachedAndItsRetryIsChargedOnce() {
        val me = TestSession.signIn()
        val before = balance()
        val push = State.roomPush
        // Every room push now throws, which the server answers with HTTP 500.
        State.roomPush = State.RoomPush { _, _, _ -> throw IllegalStateException("im down") }
        try {
            client.sendGift(gift(2, 1)).blockingFirst()
            throw AssertionError("sent")
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        } finally {
            State.roomPush = push
        }
        val kept = GiftRequestCache.getGiftRequests(me.userId)
        assertEquals(1, kept.size)
        // The kept request is resent as it is, with its id, and only 10 is charged across both
        // tries.
        client.sendGift(kept[0]).blockingFirst()
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())
        assertEquals(before - 10, balance(), 0.0)
    }

    @Test
    fun aRefusedGiftIsDroppedAndPkRefusalsReachThePkModule() {
        val me = TestSession.signIn()
        try {
            // 1000 of gift 4 is refused with error 1500, and a refused request is dropped from the
            // cache.
            client.sendGift(gift(4, 1000)).blockingFirst()
            throw AssertionError("sent")
        } catch (e: ApiException) {
            assertEquals(1500, e.errorCode)
        }
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())

        ServiceLocator.getService(ILiveModuleService::class.java).fillRoomId("1001")
        // With room 1001 set as the live module's room, a send tied to PK round r0 is refused with
        // 910009 and surfaces as a toast.
        val request = gift(1, 1).apply { clientRequestId = "stale-round"; expectedPkRoundId = "r0" }
        try {
            client.sendGift(request).blockingFirst()
            throw AssertionError("sent")
        } catch (e: ApiException) {
            assertEquals(910009, e.errorCode)
        } finally {
            ServiceLocator.getService(ILiveModuleService::class.java).fillRoomId("")
        }
        // The toast appears asynchronously, so the main looper runs until it shows.
        TestSession.waitUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "送礼时比赛状态已变化，请确认后重新操作"
        }
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())
    }
}
