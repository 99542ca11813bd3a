/*
 * Loads and changes this room's auction state through roomRepository calls launched in scope, then
 * reports results through LiveData, toasts or callbacks. Auction room status can arrive from three
 * paths: refresh, start and bid. Each path takes a number from one shared counter before
 * launching, and publishAuctionStatusIfNewer decides under a lock whether the result replaces what
 * was last published. The getters at the end read the last GetPaipaiInfoRsp posted by
 * getPaipaiInfo. setRelation and changePaipaiRoomStage build their requests from those getters, so
 * they send zeros until that info has arrived.
 */
package com.telroren.pimenton.channel.mic.pat

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.api.PaipaiAuctionBidOptions
import com.telroren.pimenton.channel.core.api.PaipaiAuctionRoomStatus
import com.telroren.pimenton.channel.core.api.PaipaiBidSubmission
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiHighestHeartingInfo
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiRelationConfInfo
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq
import com.telroren.pimenton.userinfo.api.IUserModule
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicPatModel : AbsMicViewModel() {

    /**
     * Keeps refreshes from overlapping: a call returns early when tryStartRefresh refuses, and a
     * finished refresh runs again when finishRefresh returns true.
     */
    private val auctionStatusRefreshGate = PaipaiAuctionRefreshGate()
    /**
     * Incremented before every request that can return a room status, so a higher value means the
     * request was issued later, whatever order the responses come back in.
     */
    private val auctionStatusRequestSequence = AtomicLong(0L)
    /**
     * Guards latestAuctionStatusSequence and latestPublishedAuctionStatus, which coroutines read
     * and write together when deciding whether to publish.
     */
    private val auctionStatusPublishLock = Any()
    private var latestAuctionStatusSequence = 0L

    /**
     * Written inside the lock but read without it by getAuctionRoomStatusReceivedAt, hence
     * volatile.
     */
    @Volatile
    private var latestAuctionStatusReceivedAt = 0L

    /**
     * Null until the first status is accepted; a null round id is compared as 0.
     */
    private var latestPublishedAuctionStatus: PaipaiAuctionRoomStatus? = null

    var auctionRoomStatus: MutableLiveData<PaipaiAuctionRoomStatus> = MutableLiveData()
    var getPaiPaiInfoRsp: MutableLiveData<GetPaipaiInfoRsp> = MutableLiveData()

    /**
     * Returns the SystemClock.elapsedRealtime value at the last accepted status, or 0 if none has
     * been accepted, so compare it only with elapsedRealtime, not wall-clock time.
     */
    fun getAuctionRoomStatusReceivedAt(): Long {
        return latestAuctionStatusReceivedAt
    }

    /**
     * Example: published round 5 came from sequence 7; a response from sequence 6 for round 5 is
     * dropped, while one for round 6 passes this check and is left to the freshness policy.
     */
    private fun publishAuctionStatusIfNewer(sequence: Long, status: PaipaiAuctionRoomStatus) {
        val shouldPublish = synchronized(auctionStatusPublishLock) {
            val currentId = latestPublishedAuctionStatus?.auctionRoundId ?: 0L
            val incomingId = status.auctionRoundId ?: 0L
            // An older request for the same round must not overwrite a newer result
            val shouldIgnore = incomingId == currentId && sequence < latestAuctionStatusSequence
            if (!shouldIgnore &&
                PaipaiAuctionStatusFreshnessPolicy.shouldAccept(latestPublishedAuctionStatus, status)
            ) {
                latestAuctionStatusSequence = sequence
                latestPublishedAuctionStatus = status
                // Stamped inside the lock so the time always belongs to the status just accepted.
                latestAuctionStatusReceivedAt = SystemClock.elapsedRealtime()
                true
            } else {
                false
            }
        }
        // Posted outside the lock; LiveData may deliver only the last of several values posted
        // before the main thread runs.
        if (shouldPublish) {
            auctionRoomStatus.postValue(status)
        }
    }

    // 刷新竞拍状态
    fun getAuctionRoomStatus() {
        if (!auctionStatusRefreshGate.tryStartRefresh()) {
            return
        }
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        // Taken before launching, so it reflects call order even if responses return out of order.
        val requestSequence = auctionStatusRequestSequence.incrementAndGet()
        scope.launch {
            try {
                val status = roomRepository().getPaipaiAuctionStatus(roomId)
                if (status != null) {
                    publishAuctionStatusIfNewer(requestSequence, status)
                }
            } finally {
                // In finally, so the gate is released even when the fetch throws; a true result
                // starts one more refresh.
                if (auctionStatusRefreshGate.finishRefresh()) {
                    getAuctionRoomStatus()
                }
            }
        }
    }

    // 获取拍拍信息
    fun getPaipaiInfo() {
        val map = HashMap<String, Any>()
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        scope.launch {
            // A null response leaves the previous value in place.
            roomRepository().getPaipaiInfo(map)?.let {
                getPaiPaiInfoRsp.postValue(it)
            }
        }
    }

    // 获取结算信息
    fun getSettlementInfo(function: (GetSettlementInfoRsp?) -> Unit) {
        val map = HashMap<String, Any>()
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        scope.launch {
            // There is no switch to Main here, so the callback runs on the scope's dispatcher and
            // may receive null.
            roomRepository().getSettlementInfo(map).let {
                function(it)
            }
        }
    }

    // 助力
    fun helpAddPaipaiHeartingValue(helpUid: Long, helpMicId: Int) {
        val map = HashMap<String, Any>()
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["userId"] = ServiceLocator.getService(IUserModule::class.java).getUserId()
        map["helpUserId"] = helpUid
        map["helpMicId"] = helpMicId
        scope.launch {
            roomRepository().helpAddPaipaiHeartingValue(map)
                .let {
                    // Only code 200 counts as success; any other code shows the failure toast.
                    if (it.second.code == 200) {
                        "助力成功".showToast()
                    } else {
                        "助力失败".showToast()
                    }
                }
        }
    }

    fun setRelation(bSet: Boolean, confInfo: PaipaiRelationConfInfo?, success: () -> Unit) {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        // Reads the last posted info when called, and uses 0 for both user ids if it has not
        // loaded yet.
        var request = SetRelationReq(
            roomId,
            getHighestHeatingInfo()?.sendUserId ?: 0,
            getHighestHeatingInfo()?.receiveUserId ?: 0,
            confInfo?.configId, bSet
        )
        scope.launch {
            roomRepository().setRelation(request)
                .let {
                    if (it.second.code == 200) {
                        "绑定成功".showToast()
                        // Called only after a code-200 response.
                        success.invoke()
                    } else {
                        "绑定失败".showToast()
                    }
                }
        }
    }

    fun startAuction(onResult: (Boolean) -> Unit) {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        val requestSequence = auctionStatusRequestSequence.incrementAndGet()
        scope.launch {
            val status = roomRepository().startAuction(roomId)
            // onResult is true exactly when a status came back; the status is only posted, so
            // LiveData observers can see it after onResult runs.
            withContext(Dispatchers.Main) {
                status?.let {
                    publishAuctionStatusIfNewer(requestSequence, it)
                }
                onResult(status != null)
            }
        }
    }

    fun submitAuctionBid(
        requestId: String,
        roomId: String,
        auctionId: String,
        giftId: Long,
        giftCount: Int,
        onResult: (PaipaiBidSubmission) -> Unit
    ) {
        val requestSequence = auctionStatusRequestSequence.incrementAndGet()
        scope.launch {
            val submission = roomRepository().submitAuctionBid(requestId, roomId, auctionId, giftId, giftCount)
            withContext(Dispatchers.Main) {
                // Publishes the room status only when the bid result carries one; onResult always
                // receives the whole submission.
                submission.result?.roomStatus?.let {
                    publishAuctionStatusIfNewer(requestSequence, it)
                }
                onResult(submission)
            }
        }
    }

    /**
     * Adds confession stage time through the sendFreeGift repository call.
     */
    fun addPaipaiConfessionStageTime() {
        val map = HashMap<String, Any>()
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        scope.launch {
            roomRepository().sendFreeGift(map)
                .let {
                    if (it.second.code == 200) {
                        "加时成功".showToast()
                    } else {
                        "加时失败".showToast()
                    }
                }
        }
    }

    fun applyAuction(onResult: (Boolean) -> Unit) {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        scope.launch {
            val result = roomRepository().applyAuction(roomId)
            withContext(Dispatchers.Main) {
                // True when applyAuction returned any non-null result.
                onResult(result != null)
            }
        }
    }

    fun changePaipaiRoomStage() {
        val map = HashMap<String, Any>()
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        // Next stage from the last posted info; 0 if no info has been loaded.
        map["stage"] = getNextStatus()
        scope.launch {
            roomRepository().changePaipaiRoomStage(map)
                .let {
                    if (it.second.code == 200) {
                        "切换成功".showToast()
                    } else {
                        "切换失败".showToast()
                    }
                }
        }
    }

    fun getAuctionBidBalance(onResult: (Double?) -> Unit) {
        scope.launch {
            // Null when the balance response is null, and passed to onResult on Main.
            val balance = roomRepository().getGuGuBalance()?.balance
            withContext(Dispatchers.Main) {
                onResult(balance)
            }
        }
    }

    fun getAuctionBidOptions(roomId: String, auctionId: String, onResult: (PaipaiAuctionBidOptions?) -> Unit) {
        scope.launch {
            val options = roomRepository().fetchAuctionBidOptions(roomId, auctionId)
            withContext(Dispatchers.Main) {
                onResult(options)
            }
        }
    }

    /**
     * Reads getPaiPaiInfoRsp.value at call time, so this and the getters below return null or 0
     * until getPaipaiInfo has posted.
     */
    fun getHighestHeatingInfo(): PaipaiHighestHeartingInfo? {
        return getPaiPaiInfoRsp.value?.highestHeartingInfo
    }

    fun getHighestHeatingValue(): Long {
        return getPaiPaiInfoRsp.value?.highestHeartingInfo?.heartingValue ?: 0
    }

    fun getPatGameStatus(): Int {
        return getPaiPaiInfoRsp.value?.stage ?: 0
    }

    fun getNextStatus(): Int {
        return getPaiPaiInfoRsp.value?.nextStage ?: 0
    }

}
