/*
 * Base for user-sent chat rows: subclasses call bindBubble, bindName and bindAvatar while binding,
 * and taps on the name or avatar go to the holder's onNameClick or onUserClick with the sender's
 * uid and name.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.ui.image.ImageLoader2

/** A chat row sent by a user: the bubble, the sender's avatar and name, both tappable. */
abstract class AbsUserMessage<H : ChatMsgHolder>(msgInfo: MessageInfo?) : AbsMessage<H>(msgInfo) {

    /**
     * Subclasses return false to lay their content edge to edge inside the bubble.
     */
    open fun shouldApplyDefaultBubbleContentPadding(): Boolean = true

    protected fun bindBubble(msgInfo: MessageInfo, bubble: View) {
        // Padding is set either way, so a recycled bubble never keeps another row's padding; dp_6
        // is read from resources in pixels.
        val padding = if (shouldApplyDefaultBubbleContentPadding()) bubble.resources.getDimensionPixelSize(R.dimen.dp_6) else 0
        bubble.setPadding(padding, padding, padding, padding)
    }

    protected fun bindName(msgInfo: MessageInfo, view: TextView, name: String?, uid: String?, holder: ChatMsgHolder) {
        view.text = name
        view.setOnClickListener { holder.onNameClick(uid, name) }
    }

    protected fun bindAvatar(msgInfo: MessageInfo, view: ImageView, name: String?, uid: String?, holder: ChatMsgHolder) {
        ImageLoader2.loadImage(msgInfo.groupHeadUrl, view)
        view.setOnClickListener { holder.onUserClick(uid, name) }
    }
}
