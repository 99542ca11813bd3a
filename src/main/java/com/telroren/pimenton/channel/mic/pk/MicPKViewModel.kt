/*
 * Holds the room's PK progress in LiveData. The first fetch is made when the model is created, and
 * later fetches are made through requestPkProgress. Each fetch uses the room id the live module
 * service reports at that moment.
 */
package com.telroren.pimenton.channel.mic.pk

import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean
import com.telroren.pimenton.utils.ResultCallback

/** The room's PK progress, fetched when the model is made and again on request. */
class MicPKViewModel : CommonMicRoomViewModel() {
    /**
     * Only a successful reply writes here, so observers keep the previous progress after a failed
     * fetch.
     */
    val pkProgressData = MutableLiveData<PkProgressBean.DataBean>()

    init {
        requestPkProgress()
    }

    fun requestPkProgress() {
        val roomId = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        // The subscription goes to the base model's addDisposable; the room id is sent as the
        // "roomId" parameter.
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().getPkProgress(mutableMapOf<String, Any>("roomId" to roomId)),
            object : ResultCallback<PkProgressBean.DataBean> {
                override fun onSuccess(data: PkProgressBean.DataBean) {
                    pkProgressData.value = data
                }
            }))
    }
}
