/*
 * Fetches the list of users on the mic for one room, building the request from the stored room id.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

/**
 * 在麦用户列表
 */
internal class VoiceUserListFunction(private val roomId:String){

    suspend operator fun invoke() : ArrayList<VoiceRoomMcInfoBean>?{
        // The request holds only the roomId entry, and the result may be null.
        val map = mapOf("roomId" to roomId)
        return HttpApiProvider.get().getVoiceRoomMcList(map)
    }
}
