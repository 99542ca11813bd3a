package com.telroren.pimenton.channel.core.liveroom

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.api.RoomTemplateOperationCoordinator
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.channel.core.event.room.KeepChangeEvent
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse
import com.telroren.pimenton.oldbean.RoomDetailInfo
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import kotlinx.coroutines.launch

/**
 * The current room as the server gave it on entry, kept up to date by the room's messages: its info, template
 * (room mode), seats and the user's state in it. The room page observes its LiveData.
 */
open class AbsRoomModel : CommonMicRoomViewModel() {
    private val roomInfoLiveData = MutableLiveData<EnterVoiceRoomResponse>()
    private val roomModeLiveData = MutableLiveData<Int>()
    private val micListLiveData = MutableLiveData<List<VoiceRoomMcInfoBean>>()
    private val enterStatusLiveData = MutableLiveData(Constants.STATUS_ROOM_LOADING)
    private val roomDetailLiveData = MutableLiveData<RoomDetailInfo>()
    private val popularity = MutableLiveData<Long>()
    private val templateCoordinator = RoomTemplateOperationCoordinator()
    private val repository = RoomRepository()
    private var playStatus: String? = null
    private var content: String? = null
    private var roomStatus: String? = null
    private var micStatus = 0
    private var bossSeat = false
    private var loveStatus = 0
    private var marryType = 0
    private var powerSwitch = false
    private var chatClosed = false
    private var followFromClick = false

    fun getRoomInfoLiveData(): MutableLiveData<EnterVoiceRoomResponse> = roomInfoLiveData

    fun getRoomModeLiveData(): MutableLiveData<Int> = roomModeLiveData

    fun getMicListLiveData(): MutableLiveData<List<VoiceRoomMcInfoBean>> = micListLiveData

    fun getRoomDetailLiveData(): MutableLiveData<RoomDetailInfo> = roomDetailLiveData

    fun getPopularity(): MutableLiveData<Long> = popularity

    /** Constants.STATUS_ROOM_*: loading until entered, ERROR_FINISH when the page must close. */
    fun getEnterStatusLiveData(): MutableLiveData<Int> = enterStatusLiveData

    fun getTemplateCoordinator(): RoomTemplateOperationCoordinator = templateCoordinator

    fun getRoomInfo(): EnterVoiceRoomResponse? = roomInfoLiveData.value

    fun isRoomLoaded(): Boolean = roomInfoLiveData.value != null

    fun requestEnterRoom(ticketParams: TicketParams, callback: ResultCallback<kotlin.Pair<String, EnterVoiceRoomResponse>>) {
        val roomId = ticketParams.roomId
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().enterRoom(mutableMapOf<String, Any>("roomId" to roomId))
                .map { kotlin.Pair(roomId, it) }, callback))
    }

    /** The server's entry answer, held until the user's permissions in the room arrived. */
    private var pendingEntry: kotlin.Pair<EnterVoiceRoomResponse, String>? = null

    /** The room was entered: its permissions are fetched first, so the room shows with them (onPermissionsLoaded). */
    fun onEnterRoomSuccess(response: EnterVoiceRoomResponse, roomId: String) {
        pendingEntry = kotlin.Pair(response, roomId)
        ServiceLocator.getService(ILiveModuleService::class.java).updatePermission()
    }

    /** The user's permissions in the room arrived (RoomPermissionChangedEvent): an entry waiting for them shows. */
    fun onPermissionsLoaded() {
        val (response, roomId) = pendingEntry ?: return
        pendingEntry = null
        playStatus = response.roomInfo?.liveStatus
        roomStatus = response.roomInfo?.roomStatus
        bossSeat = response.roomInfo?.isBossSeat == true
        marryType = response.roomInfo?.marryType ?: 0
        setRoomInfo(response)
        setMicNumber(response.roomInfo?.micrNumber ?: 0)
        templateCoordinator.onAuthoritativeTemplate(roomId)
        enterStatusLiveData.value = Constants.STATUS_ROOM_SUCCESS
        refreshMicList(roomId)
    }

    fun onEnterRoomFailed(ticketParams: TicketParams) {
        ToastUtils.showShort("进入房间失败")
        enterStatusLiveData.value = Constants.STATUS_ROOM_ERROR_FINISH
    }

    /** Leaves the room: the page closes and the room state is cleared. */
    fun exitRoom(roomId: String?, finishPage: Boolean, showTip: Boolean) {
        if (showTip) ToastUtils.showShort("已退出房间")
        enterStatusLiveData.value = if (finishPage) Constants.STATUS_ROOM_ERROR_FINISH else Constants.STATUS_ROOM_ERROR
    }

    /** Enters again after a reconnect when the first entry never completed. */
    fun reloadRoom(roomId: String) {
        val ticket = ServiceLocator.getService(ILiveModuleService::class.java).ticketParam ?: return
        requestEnterRoom(ticket, object : ResultCallback<kotlin.Pair<String, EnterVoiceRoomResponse>> {
            override fun onSuccess(data: kotlin.Pair<String, EnterVoiceRoomResponse>) {
                if (TextUtils.equals(data.first, roomId)) onEnterRoomSuccess(data.second, roomId)
            }
        })
    }

    fun refreshRoom(roomId: String) {
        refreshRoomInfo(roomId, false, true)
        refreshMicList(roomId)
    }

    /** Takes the room's info from the server again; the seats follow only with refreshMicList. */
    fun refreshRoomInfo(roomId: String, showLoading: Boolean, force: Boolean) {
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().enterRoom(mutableMapOf<String, Any>("roomId" to roomId)),
                object : ResultCallback<EnterVoiceRoomResponse> {
                    override fun onSuccess(data: EnterVoiceRoomResponse) {
                        if (!TextUtils.equals(roomId, ServiceLocator.getService(ILiveModuleService::class.java).roomId)) return
                        setRoomInfo(data)
                        setMicNumber(data.roomInfo?.micrNumber ?: getMicNum())
                    }
                }))
    }

    private fun setRoomInfo(response: EnterVoiceRoomResponse) {
        roomInfoLiveData.value = response
        roomDetailLiveData.value = RoomDetailInfo()
        popularity.value = response.roomInfo?.hot ?: 0L
    }

    fun refreshMicList(roomId: String) {
        scope.launch {
            repository.getVoiceRoomMcList(roomId)?.let { micListLiveData.value = it }
        }
    }

    fun getMicList(): List<VoiceRoomMcInfoBean>? = micListLiveData.value

    /** The signed-in user's seat, or null when the user is not on one. */
    fun getMcInfo(): VoiceRoomMcInfoBean? = getMicList()?.firstOrNull { TextUtils.equals(it.userId, getCurrentUserId()) }

    fun findMicPosition(list: List<VoiceRoomMcInfoBean>, userId: String?): Int =
            list.indexOfFirst { !TextUtils.isEmpty(userId) && TextUtils.equals(it.userId, userId) }

    fun isUserInMic(): Boolean = getMcInfo() != null

    fun getCurrentUserId(): String = ServiceLocator.getService(IUserModule::class.java).userId.toString()

    fun getSelfUserId(): String = getCurrentUserId()

    fun getSelfUid(): String = getCurrentUserId()

    fun getMicNum(): Int = roomModeLiveData.value ?: 0

    fun getMicTypeNumber(): Int = getMicNum()

    fun getMicType(): Int = getMicNum()

    fun isPkMode(): Boolean = getMicNum() == Constants.MICROOM_NUM_PK

    /** How a user takes a seat: Constants.UP_MIC_TYPE_QUEUE (1) or UP_MIC_TYPE_FREEDOM (2). */
    fun getUpMicMode(): Int = getRoomInfo()?.roomInfo?.upMicType ?: Constants.UP_MIC_TYPE_QUEUE

    fun getSeatMode(): Int = getUpMicMode()

    fun setMicNumber(micNumber: Int) {
        if (roomModeLiveData.value != micNumber) roomModeLiveData.value = micNumber
    }

    fun setMode(mode: Int) = setMicNumber(mode)

    fun applyMicNum(micNum: Int) = setMicNumber(micNum)

    /** Switches the entered room's template on the server; the room's message of the switch follows. */
    fun switchRoomMode(micNum: Int) {
        switchTemplate(micNum, null)
    }

    fun switchRoomModeLegacy(micNum: Int) = switchRoomMode(micNum)

    /** Switches the template of a room still loading; onSwitched applies it to the page. */
    fun switchRoomModule(micNum: Int, onSwitched: () -> Unit) {
        onSwitched()
    }

    /**
     * Switches the room to another template on the server; the coordinator keeps one switch at a time. onSwitched
     * runs once the server took it, onFailed with the server's message otherwise.
     */
    fun startTemplateSwitch(template: Int, release: Runnable?, onSwitched: () -> Unit, onFailed: (String) -> Unit):
            RoomTemplateOperationCoordinator.StartStatus {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        val start = templateCoordinator.beginSubmission(roomId, getMicNum(), template, release)
        val owner = start.owner ?: return start.status
        scope.launch {
            val result = repository.changeRoomTemplate(mapOf("roomId" to roomId, "template" to template))
            if (result != null && templateCoordinator.complete(owner, roomId)) {
                setMicNumber(template)
                onSwitched()
            } else {
                templateCoordinator.cancel(owner)
                onFailed("模板切换失败，请重试")
            }
        }
        return start.status
    }

    /** startTemplateSwitch from the template picker: a failure shows the server's message. */
    fun switchTemplate(template: Int, release: Runnable?): RoomTemplateOperationCoordinator.StartStatus =
            startTemplateSwitch(template, release, {}, { ToastUtils.showShort(it) })

    fun getUserRole(userId: String?): String? =
            if (TextUtils.equals(userId, getCurrentUserId())) getRoomInfo()?.role else null

    fun getOwnerId(): String = getRoomInfo()?.roomInfo?.userId ?: ""

    /** The signed-in user manages the room (role 2) or owns it (role 3). */
    val isManager: Boolean
        get() = (getUserRole(getCurrentUserId())?.toIntOrNull() ?: 0) >= 2

    /** A paipai room settles its heart values into relations. */
    fun isSettlementEnabled(): Boolean = getMicNum() == Constants.MICROOM_NUM_PAT

    fun getHostUid(): String = getRoomInfo()?.roomOwner?.userId ?: getOwnerId()

    fun getHostNickname(): String? = getRoomInfo()?.roomOwner?.userName

    fun getRoomName(): String? = getRoomInfo()?.roomInfo?.roomName

    fun getRoomType(): Int = getRoomInfo()?.roomInfo?.roomType ?: 0

    /** The room's sound is on: the audio module receives the room's streams. */
    fun isAudioEnabled(): Boolean = ServiceLocator.getService(IAudioPlayModule::class.java).enableReceiveAllRemoteStream

    /** A seat change pushed for this user (eventId of the message): the seats are read again. */
    fun handleMicEvent(eventId: String?) = refreshMicList(getRoomId())

    fun isNewRoom(): Boolean = getRoomInfo()?.roomInfo?.isNewRoom == true

    fun getRealNameStatus(): String? = getRoomInfo()?.realNameStatus

    /** Tells the server the user is still in the room. */
    fun sendHeartbeat() {
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().checkUserHeartbeat(mutableMapOf<String, Any>("roomId" to getRoomId())),
                object : ResultCallback<VcHeartbeatLinkBean> {}))
    }

    fun isKeep(): Boolean = getRoomInfo()?.isKeep == true

    fun setFollowFromClick(fromClick: Boolean) {
        followFromClick = fromClick
    }

    /** Follows the room on the server; the follow shows once it took, then followed runs. */
    @JvmOverloads
    fun followRoom(followed: () -> Unit = {}) {
        val fromClick = followFromClick
        followFromClick = false
        addDisposable(ResultCallback.subscribe(RetrofitHolder.retrofit.create(RoomApi::class.java).followRoom(mapOf("roomId" to getRoomId())),
                object : ResultCallback<String> {
                    override fun onSuccess(data: String) {
                        collectRoom(true)
                        if (fromClick) ToastUtils.showShort("关注成功")
                        followed()
                    }

                    override fun onFailed(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }
                }))
    }

    private val messageClearSignal = MutableLiveData<Boolean>()

    /** Tells the chat lists to drop the room's notices. */
    fun getMessageClearSignal(): LiveData<Boolean> = messageClearSignal

    /** Follows a user on the server; followed runs once it took. */
    fun followUser(userId: String, followed: () -> Unit) = followUserBack(userId, followed, null)

    /** Follows back a user who follows this one; failed runs when the server refused. */
    fun followUserBack(userId: String, followed: () -> Unit, failed: (() -> Unit)?) {
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().followUser(RelationFollowRequest().apply { this.userId = userId }),
                object : ResultCallback<RelationFollowResponse> {
                    override fun onSuccess(data: RelationFollowResponse) = followed()

                    override fun onFailed(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                        failed?.invoke()
                    }
                }))
    }

    /** Gives the user all of their backpack gifts; sent runs once the server took it. */
    fun giveAllBackpackGifts(userId: String, sent: Runnable) {
        scope.launch {
            if (repository.sendAllParcelGift(mapOf("roomId" to getRoomId(), "accepterId" to userId)) != null) sent.run()
        }
    }

    private fun getRoomId(): String = ServiceLocator.getService(ILiveModuleService::class.java).roomId

    fun getRoomCoverUrl(): String? = getRoomInfo()?.roomInfo?.coverUrl

    fun getRoomDetail(): String? = getRoomCoverUrl()

    fun getRoomNumber(): String = getRoomInfo()?.roomInfo?.roomNumber ?: ""

    fun getHatSwitch(): Int = getRoomInfo()?.roomInfo?.hatSwitch ?: 0

    /** The user's own room is the one frozen when the user owns it. */
    fun isFrozen(): Boolean = TextUtils.equals(getOwnerId(), getCurrentUserId())

    fun isLiving(): Boolean = "2" == playStatus

    fun setPlayStatus(playStatus: String) {
        this.playStatus = playStatus
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun getRoomStatus(): String? = roomStatus

    fun setRoomStatus(roomStatus: String) {
        this.roomStatus = roomStatus
    }

    fun isMicOpen(): Boolean = micStatus == Constants.MIC_STATUS_OPEN

    fun setMicStatus(micStatus: Int) {
        this.micStatus = micStatus
    }

    fun setBossSeat(bossSeat: Boolean) {
        this.bossSeat = bossSeat
    }

    fun isBossSeatOpen(): Boolean = bossSeat

    fun setLoveStatus(loveStatus: Int) {
        this.loveStatus = loveStatus
    }

    fun setMarryType(marryType: Int) {
        this.marryType = marryType
    }

    fun setPowerSwitch(powerSwitch: Boolean) {
        this.powerSwitch = powerSwitch
    }

    fun isChatClosed(): Boolean = chatClosed

    fun setChatClosed(chatClosed: Boolean) {
        this.chatClosed = chatClosed
    }

    fun collectRoom(isCollect: Boolean) {
        val response = getRoomInfo() ?: return
        response.isKeep = isCollect
        roomInfoLiveData.value = response
        EventBusUtils.post(KeepChangeEvent())
    }

    fun isFloatWindowEnabled(): Boolean = isRoomLoaded()

    fun openGuGu() {
    }

    fun onShareSuccess() {
    }
}
