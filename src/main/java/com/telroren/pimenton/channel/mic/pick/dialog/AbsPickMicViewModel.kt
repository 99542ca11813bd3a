/*
 * Sends the current user's apply or cancel request for the mic queue and reports the outcome with
 * a toast. Both methods read the room id from ILiveModuleService, build a parameter map, launch in
 * scope and call repository.errorFallback with a failure text chosen by the operation type. Only a
 * non-null result runs the caller's callback and the success toast.
 */
package com.telroren.pimenton.channel.mic.pick.dialog

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import kotlinx.coroutines.launch

/**
 * @Note 申请队列的vm，包含申请上麦/取消申请
 *
 */
class AbsPickMicViewModel : CommonMicRoomViewModel() {
     /**
      * Each instance creates its own RoomRepository, and nothing in this class shares it.
      */
     val repository = RoomRepository()
    /**
     * 申请/取消申请上麦
     *
     */
    fun personOptApplyMic(type:Int,function:()-> Unit) {
        val map = HashMap<String,Any>()
        map["roomId"] = ServiceLocator.getService(ILiveModuleService::class.java).getRoomId()
        map["type"] = type
        // Type 2 means cancel and any other value means apply. The type only picks the failure and
        // success texts. The failure text is passed to errorFallback. On a null result, neither
        // function nor a toast runs here.
        scope.launch {
                val  err = if(type==2)    "取消失败，请重试~" else "申请失败，请重试~"
                val dataBean = repository.errorFallback(map,err)
                if(dataBean!=null){
                    function()
                    if(type==2){
                        ToastUtils.showShort("取消成功")
                    }else{
                        ToastUtils.showShort("申请成功")
                    }
                }
        }
    }

    /**
     * 按tid和麦位类型申请/取消申请上麦
     *
     */
    fun personOptMultiApplyMic(tid:String,optType:Int,micType:Int,function:()-> Unit) {
        // This follows the same flow as personOptApplyMic and adds tid and micType to the request.
        // optType 2 cancels and any other value applies, and a null result again skips both the
        // callback and the toast.
        val map = HashMap<String,Any>()
        map["roomId"] = ServiceLocator.getService(ILiveModuleService::class.java).getRoomId()
        map["tid"] = tid
        map["type"] = optType
        map["micType"] = micType
        scope.launch {
                val  err = if(optType==2) "取消失败，请重试~" else "申请失败，请重试~"
                val dataBean = repository.errorFallback(map,err)
                if(dataBean!=null){
                    // The callback runs before the success toast, on the same coroutine.
                    function()
                    if(optType==2){
                        ToastUtils.showShort("取消成功")
                    }else{
                        ToastUtils.showShort("申请成功")
                    }
                }
        }
    }
}
