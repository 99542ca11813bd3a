package com.telroren.pimenton.channel.mic.pick

import com.tencent.imsdk.TIMValueCallBack
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

/** The users waiting for a seat, as the pick-mic dialog lists them. */
abstract class AbsPickMicListViewModel : CommonMicRoomViewModel() {
    protected val repository = RoomRepository()

    abstract fun queryMicInfo(callBack: TIMValueCallBack<List<VoiceRoomMcInfoBean>>)
}
