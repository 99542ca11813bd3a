package com.telroren.pimenton.channel.message

import com.telroren.pimenton.im.bean.MessageInfo

/** The notice that asks to follow the room; a followed room drops it. */
class ChatFocusMessage(msgInfo: MessageInfo?) : ChatNoticeMessage(msgInfo)
