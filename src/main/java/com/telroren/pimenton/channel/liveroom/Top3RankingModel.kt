/*
 * Loads the current room's top-three ranking on demand: refresh reads the room id from the live
 * module service, asks RoomApi for that room's online top list through the base model's subscribe,
 * and puts each response into topData for observers.
 */
package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.protocol.bean.RoomOnlineTopResponse
import com.telroren.pimenton.utils.AbsRxSubscriber

/** The room's top three contributors, asked again on refresh. */
class Top3RankingModel : CommonMicRoomViewModel() {
    private val topData = MutableLiveData<RoomOnlineTopResponse>()

    fun getTopData(): MutableLiveData<RoomOnlineTopResponse> = topData

    /**
     * The room id is looked up on every call, so a refresh after a room change asks for the new
     * room.
     */
    fun refresh() {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        subscribe(RetrofitHolder.retrofit.create(RoomApi::class.java).getRoomOnlineTop(mapOf("roomId" to roomId)),
            object : AbsRxSubscriber<RoomOnlineTopResponse>() {
                override fun onNext(data: RoomOnlineTopResponse) {
                    topData.value = data
                }
            })
    }
}
