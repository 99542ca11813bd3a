/*
 * Requests activity banners for the current room. Both findActBanner overloads build a parameter
 * map keyed by the room id from the live module service, optionally add a location, and pass the
 * resulting RoomApi call and the caller's subscriber to the inherited subscribe.
 */
package com.telroren.pimenton.channel.liveroom

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.utils.AbsRxSubscriber

class ActBannerViewModel : CommonMicRoomViewModel() {


    val repository: RoomRepository = RoomRepository()

    /**
     * Passes null as the type, so the request carries only roomId and no location key.
     */
    fun findActBanner(absRxSubscriber: AbsRxSubscriber<List<VoiceRoomFindBean.DataBean.BannersBean>>) {
        findActBanner(null, absRxSubscriber)
    }

    fun findActBanner(
        type: String?,
        absRxSubscriber: AbsRxSubscriber<List<VoiceRoomFindBean.DataBean.BannersBean>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        val roomId: String = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        params["roomId"] = roomId
        // A null type leaves location out of the map rather than sending a null value; for
        // example, findActBanner("x", s) sends roomId plus location="x".
        if (type != null) {
            params["location"] = type
        }
        subscribe(
            RetrofitHolder.retrofit.create(
                RoomApi::class.java
            ).findActBanner(params), absRxSubscriber
        )
    }
}
