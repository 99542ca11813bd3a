package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder

/** A chat row of one line of text. */
open class AbsTextHolder(itemView: View) : ChatMsgHolder(itemView) {
    val mTvMsg: TextView = itemView.findViewById(R.id.tv_msg_text)
}
