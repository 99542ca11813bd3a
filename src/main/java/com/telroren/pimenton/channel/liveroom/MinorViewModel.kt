/*
 * Loads hot data for the current room. requestRoomHot reads the room id from the live module
 * service, fetches the data through the repository in a coroutine on the inherited scope, and
 * posts non-null results to voiceRoomHotResponse.
 */
package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.VoiceRoomHotResponse
import kotlinx.coroutines.launch

class MinorViewModel : CommonMicRoomViewModel() {

    val repository: RoomRepository = RoomRepository()

    var voiceRoomHotResponse: MutableLiveData<VoiceRoomHotResponse> = MutableLiveData()

    companion object {
        var TAG = "MinorViewModel"
    }

    fun requestRoomHot() {
        val params: HashMap<String, Any> = HashMap()
        // The room id is read when the method is called, before the coroutine starts, so a later
        // room change does not alter a request already in flight.
        val roomId: String = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        params["roomId"] = roomId
        scope.launch {
            val response = repository.getVoiRoomHot(params)
            if (response != null) {
                voiceRoomHotResponse.postValue(response)
            }
        }
    }
}
