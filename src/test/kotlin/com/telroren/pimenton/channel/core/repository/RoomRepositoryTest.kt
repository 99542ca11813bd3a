/*
 * Calls RoomRepository and RoomApiClient directly against the server, without a screen, covering
 * the mic queue and seats, refused calls, gift sends and a paipai auction. Each test runs in
 * runBlocking so the suspend calls finish in order. The tests use fixed rooms 1001 and 1002 from
 * the server state.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.userinfo.TestSession
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.State

@RunWith(AppTestRunner::class)
class RoomRepositoryTest {
    private val repository = RoomRepository()

    @Test
    fun enteringQueueingAndTakingASeatShowInTheRoom() = runBlocking {
        val me = TestSession.signIn()
        // blockingFirst waits for the Rx reply, so the user is in room 1001 before the repository
        // calls below.
        val room = RoomApiClient.getInstance().enterRoom(mapOf<String, Any>("roomId" to "1001")).blockingFirst()
        assertEquals("1001", room.roomInfo.roomId)

        // errorFallback with type 1 is what queues the user; the queue entry's uid is numeric, so
        // it is compared as a string.
        assertNotNull(repository.errorFallback(hashMapOf("roomId" to "1001", "type" to 1), "申请失败"))
        val queue = repository.getAskList(mapOf("roomId" to "1001", "micType" to 1))!!
        assertTrue(queue.askListOne.any { it.uid.toString() == me.userId })

        // Taking the seat through the API moves the user from the queue to the seat list with
        // mcStatus 1, and the queue no longer lists them.
        RoomApiClient.getInstance().upMic(mapOf<String, Any>("roomId" to "1001")).blockingFirst()
        val seat = repository.getVoiceRoomMcList("1001")!!.single { it.userId == me.userId }
        assertEquals(1, seat.mcStatus)
        assertTrue(repository.getAskList(mapOf("roomId" to "1001", "micType" to 1))!!.askListOne.none { it.uid.toString() == me.userId })

        repository.fallMic(hashMapOf("roomId" to "1001"))
        assertTrue(repository.getVoiceRoomMcList("1001")!!.none { it.userId == me.userId })
    }

    @Test
    fun refusalsAndMissingPathsReachTheCallersErrorBranches() = runBlocking {
        TestSession.signIn()
        val refused = try {
            // Kicking the room's owner is expected to throw an ApiException with code 403, whereas
            // the repository's kickOff for user "1" below returns null instead of throwing.
            kickOff(mapOf("roomId" to "1001", "userId" to State.rooms["1001"]!!.ownerId))
            null
        } catch (e: ApiException) {
            e
        }
        assertEquals(403, refused!!.errorCode)
        assertEquals("没有权限", refused.errorMessage)
        assertNull(repository.kickOff(mapOf("roomId" to "1001", "userId" to "1")))
        // acrossPkAccept is expected to return null as well.
        assertNull(repository.acrossPkAccept(mapOf("roomId" to "1001")))
    }

    @Test
    fun giftSendsCarryTheServersCode() = runBlocking {
        TestSession.signIn()
        val gift = mapOf("roomId" to "1001", "giftId" to 2, "giftCount" to 1, "accepterId" to State.rooms["1001"]!!.ownerId,
            "channel" to 1, "clientRequestId" to UUID.randomUUID().toString(), "titleContent" to null)
        val sent = repository.sendGift(gift)
        assertEquals(ResultInfo(200, "success"), sent.second)
        assertNotNull(sent.first!!.comboId)

        // Overrides giftCount to 100000 with a new request ID, so it is a distinct send that the
        // balance cannot cover; code 1500 and its message come back in the pair's second half,
        // with a null first half.
        val refused = repository.sendGift(gift + mapOf("giftCount" to 100000, "clientRequestId" to UUID.randomUUID().toString()))
        assertNull(refused.first)
        assertEquals(ResultInfo(1500, "余额不足，请先充值"), refused.second)
    }

    @Test
    fun anAuctionTakesBidsFromTheBalance() = runBlocking {
        val host = TestSession.signIn("13800000000")
        // startAuction gives null before the host has applied and a RUNNING auction after
        // applyAuction.
        assertNull(repository.startAuction("1002"))
        assertNotNull(repository.applyAuction("1002"))
        val started = repository.startAuction("1002")!!
        assertEquals("RUNNING", started.status)
        assertEquals(host.userId.toLong(), started.sellerUserId())
        val options = repository.fetchAuctionBidOptions("1002", started.auctionId!!)!!
        assertEquals(1L, options.revision)

        val balance = repository.getGuGuBalance()!!.balance
        // This bid takes 520 off the balance and moves the revision from 1 to 2, e.g. a balance of
        // 100000 would become 99480.
        val bid = repository.submitAuctionBid(UUID.randomUUID().toString(), "1002", started.auctionId!!, 3, 1)
        val status = bid.result!!.roomStatus!!
        assertEquals(2L, status.revision)
        assertEquals(host.userId.toLong(), status.highestBidderId)
        assertEquals(balance - 520, repository.getGuGuBalance()!!.balance, 0.0)
        // The status fetched afterwards must show the same revision as the bid's reply.
        assertEquals(status.revision, repository.getPaipaiAuctionStatus("1002")!!.revision)
    }
}
