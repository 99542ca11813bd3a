package com.telroren.pimenton.channel.message

import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.ui.widgets.message.IChatMessage

/**
 * Turns a room IM message into its chat row, by the notice's msgType or the room message's vcType; null for a
 * message the chat shows no row for. Text, welcome, PK invite and red packet taken carry the vcTypes below.
 */
object ChatMessageFactory {
    const val VC_TYPE_TEXT = 0
    const val VC_TYPE_WELCOME = 3
    const val VC_TYPE_PK_INVITE = 20
    const val VC_TYPE_RED_PACKET_TAKEN = 61

    @JvmStatic
    fun create(info: MessageInfo): IChatMessage<*>? {
        when (info.msgType) {
            8992, 8217 -> return ChatNoticeMessageBG(info)
            8816 -> return ChatNoticeMessage(info)
        }
        val bean = info.voiceRoomMsgInfo ?: return null
        return when (bean.vcType) {
            VC_TYPE_TEXT -> ChatTextMessage(info)
            VC_TYPE_WELCOME -> ChatWelcomeMessage(info)
            29, 30 -> ChatGameMessage(info)
            VC_TYPE_PK_INVITE -> ChatVcPkMessage(info)
            47, VC_TYPE_RED_PACKET_TAKEN -> ChatVcRedPacketHintMessage(info)
            53, 69, 73, 83, 90, 112, 118 -> ChatVcActTypeMessage(info)
            else -> null
        }
    }
}
