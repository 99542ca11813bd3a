package com.telroren.pimenton.channel.liveroom

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.utils.ResultCallback
import io.reactivex.Flowable
import kotlinx.coroutines.launch

/** A seat list's requests to the server: taking, leaving, queueing for and managing seats. */
open class AbsMicViewModel : CommonMicRoomViewModel() {
    private val repository = RoomRepository()

    fun roomRepository(): RoomRepository = repository

    private val roomId: String
        get() = ServiceLocator.getService(ILiveModuleService::class.java).roomId

    fun requestCanDeliverUsers(onUsers: (FindCanDeliverUsersResponse) -> Unit) {
        scope.launch { repository.findCanDeliverUsers(mapOf("roomId" to roomId))?.let(onUsers) }
    }

    fun onMicPermissionGranted(micType: Int) = upMic(micType, 1, null)

    /** Queues the user for a seat. */
    fun onSpeakPermissionGranted(isPickMic: Boolean) {
        if (isPickMic) scope.launch { repository.errorFallback(hashMapOf("roomId" to roomId, "type" to 1), "排麦失败") }
    }

    /** Takes seat micType in a room where seats are free to take. */
    fun applyUpMic(micType: Int, done: (() -> Unit)?) = upMic(micType, 1, done)

    fun upMicInPk(micType: Int, done: (() -> Unit)?) = upMic(micType, 1, done)

    /** Takes seat micType (type 1) or leaves the user's seat (type 2). */
    fun upMic(micType: Int, type: Int, done: (() -> Unit)?) = send(
        if (type == 2) RoomApiClient.getInstance().fallMic(mutableMapOf<String, Any>("roomId" to roomId))
        else RoomApiClient.getInstance().upMic(mutableMapOf<String, Any>("roomId" to roomId, "index" to micType)), done)

    /** Puts user uid on seat micType (op 1) or takes them off their seat (op 2). */
    fun operateUserMic(op: Int, micType: Int, uid: String, done: (() -> Unit)?) {
        scope.launch {
            repository.upOrDownMic(mapOf("roomId" to roomId, "userId" to uid, "index" to micType, "type" to op))?.let { done?.invoke() }
        }
    }

    fun passMic(uid: String) = operateUserMic(1, -1, uid, null)

    fun dropMic(micType: Int) = upMic(micType, 2, null)

    /** Sets seat micType open (1), banned (2) or locked (3). */
    fun setMicStatus(micType: Int, status: Int) =
        send(RoomApiClient.getInstance().changeMicType(mutableMapOf<String, Any>("roomId" to roomId, "index" to micType, "mcStatus" to status)), null)

    /** Bans the microphone of user uid's seat. */
    fun muteUser(uid: String) =
        send(RoomApiClient.getInstance().changeMicType(mutableMapOf<String, Any>("roomId" to roomId, "userId" to uid, "mcStatus" to 2)), null)

    private fun send(request: Flowable<String>, done: (() -> Unit)?) {
        addDisposable(ResultCallback.subscribe(request, object : ResultCallback<String> {
            override fun onSuccess(data: String) {
                done?.invoke()
            }

            override fun onFailed(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }
        }))
    }
}
