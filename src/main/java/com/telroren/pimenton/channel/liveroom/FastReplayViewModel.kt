/*
 * Handles quick-reply templates in a live room. Each public method launches a coroutine on the
 * inherited scope and calls the repository, then either posts the result to
 * messageTemplateResponse or sends a group message. acceptInvite calls getMessageTemplate only
 * after repository.sendTemplateMsg returns non-null, so observers get a template only when both
 * calls succeed.
 */
package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveChatService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.message.MessageFactory
import com.telroren.pimenton.oldbean.MessageTemplateResponse
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

class FastReplayViewModel : CommonMicRoomViewModel() {

    val repository: RoomRepository = RoomRepository()

    /**
     * Set with postValue from the coroutine, so observers receive it on the main thread; a null
     * repository response leaves the previous value in place.
     */
    var messageTemplateResponse: MutableLiveData<MessageTemplateResponse> = MutableLiveData()

    fun acceptInvite(micNumber: String) {
        scope.launch {
            val response = repository.sendTemplateMsg()
            if (response != null) {
                getMessageTemplate(micNumber)
            } else {
                Logger.log(TAG, "can not accept Invite")
            }
        }
    }

    fun getMessageTemplate(micNumber: String) {
        val map: HashMap<String, Any> = HashMap()
        map["micrNumber"] = micNumber
        scope.launch {
            val response = repository.getMessageTemplate(map)
            if (response != null) {
                messageTemplateResponse.postValue(response)
            }
        }
    }

    fun sendTemplateMsg(msg: String) {
        scope.launch {
            // The repository result acts as a gate: a non-null response sends msg to the current
            // room's group chat, while null only shows a short toast.
            val response = repository.sendTemplateMsg()
            if (response != null) {
                ServiceLocator.getService(ILiveChatService::class.java)
                    .sendGroupMessage(MessageFactory.create(msg), ServiceLocator.getService(ILiveModuleService::class.java).roomId)
            } else {
                ToastUtils.showShort("该功能已关闭")
            }
        }
    }

    companion object {
        const val TAG = "FastReplayViewModel"
    }
}
