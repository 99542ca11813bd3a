package com.telroren.pimenton.oldlib.api.room

import android.app.Activity
import android.view.View
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException
import server.State

@RunWith(AppTestRunner::class)
class RoomApiClientTest {
    private val client = RoomApiClient.getInstance()
    private val hostId = State.rooms["1001"]!!.ownerId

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
        assertNotNull(request.clientRequestId)
        assertEquals(before - 1040, balance(), 0.0)
        val ranking = client.getMyRanking(mapOf<String, Any>("roomId" to "1001")).blockingFirst()
        assertEquals(1040L, ranking.self.count)
        assertTrue(ranking.list.any { it.userId == me.userId })
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())

        client.sendGift(request).blockingFirst()
        assertEquals(before - 1040, balance(), 0.0)
    }

    @Test
    fun aGiftTheServerFailedOnStaysCachedAndItsRetryIsChargedOnce() {
        val me = TestSession.signIn()
        val before = balance()
        State.roomPush = State.RoomPush { _, _, _ -> throw IllegalStateException("im down") }
        try {
            client.sendGift(gift(2, 1)).blockingFirst()
            throw AssertionError("sent")
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        } finally {
            State.roomPush = null
        }
        val kept = GiftRequestCache.getGiftRequests(me.userId)
        assertEquals(1, kept.size)
        client.sendGift(kept[0]).blockingFirst()
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())
        assertEquals(before - 10, balance(), 0.0)
    }

    @Test
    fun aRefusedGiftIsDroppedAndPkRefusalsReachThePkModule() {
        val me = TestSession.signIn()
        try {
            client.sendGift(gift(4, 1000)).blockingFirst()
            throw AssertionError("sent")
        } catch (e: ApiException) {
            assertEquals(1500, e.errorCode)
        }
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())

        ServiceLocator.register(FakeLive::class.java)
        ServiceLocator.register(FakePk::class.java)
        val pk = ServiceLocator.getService(IMultiRoomPkModule::class.java) as FakePk
        val request = gift(1, 1, channel = 2)
        try {
            client.sendGift(request).blockingFirst()
            throw AssertionError("sent")
        } catch (e: ApiException) {
            assertEquals(910009, e.errorCode)
        }
        assertEquals("round-7", request.expectedPkRoundId)
        TestSession.waitUntil { pk.code != 0 }
        assertEquals(910009, pk.code)
        assertEquals("送礼时比赛状态已变化，请确认后重新操作", pk.msg)
        assertTrue(GiftRequestCache.getGiftRequests(me.userId).isEmpty())
    }

    class FakeLive : ILiveModule {
        override fun getRoomId() = "1001"
        override fun isCurrentInChannelPageActivity() = false
        override fun isCurrentInChannelPageActivity(activity: Activity?) = false
        override fun isLiving() = true
        override fun justInSession() = true
        override fun leaveChannelFromOut() {}
    }

    class FakePk : IMultiRoomPkModule {
        var code = 0
        var msg: String? = null
        override fun onBusinessError(code: Int, msg: String?) {
            this.code = code
            this.msg = msg
        }
        override fun getExpectedRoundId() = "round-7"
        override fun newGiftRequestId() = "id"
        override fun onAccountReady() {}
        override fun onAccountCleared() {}
        override fun onForeground() {}
        override fun onAudioConnection(connected: Boolean) {}
        override fun onRoomSessionStopped(kickedByAdmin: Boolean) {}
        override fun onRoomSessionStarted(curSelfVirtual: String?, curSelfRtcUserParam: String?) {}
        override fun bindLaunchEntry(entryView: View?, pkHost: Boolean) {}
        override fun showLaunch(activity: Activity?, pkRoomNumberArg: String?) {}
        override fun showRecovery(activity: Activity?) {}
        override fun onLocalStreamChanged(playUrl: String?, playing: Boolean) {}
        override fun onDirtyHint(kind: String?, hint: String?) {}
    }
}
