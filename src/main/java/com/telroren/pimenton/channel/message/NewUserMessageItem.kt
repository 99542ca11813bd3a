/*
 * A new-user row in the chat hall: the item's data holds the sender's uid and nick from the
 * message, the factory inflates the row into a Holder, and bindView fills the text and sends
 * follow and private-chat taps to the holder's clickListener.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.chat.ChatMessageItem
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

/** A chat hall row about a new user (vcType 800): the message's text, follow until followed, and a private chat. */
class NewUserMessageItem(msgInfo: MessageInfo) :
    ChatMessageItem<ChatMessageItem.ItemData>(msgInfo, ItemData(msgInfo.voiceRoomMsgInfo.fromUid, msgInfo.voiceRoomMsgInfo.fromNick)) {

    override fun createFactory(): IDynamicItem.IHolderFactory<ChatMsgHolder> = IDynamicItem.IHolderFactory { context, parent ->
        Holder(UIUtils.inflate(context, R.layout.wl_msg_item_new_user_layout, parent, false))
    }

    override fun bindView(context: ChatListController<out IChatMessage<*>>?, viewHolder: ChatMsgHolder, position: Int) {
        // The cast holds because rows of this item are built by createFactory.
        val holder = viewHolder as Holder
        holder.mTvMsg.text = mMsgInfo.voiceRoomMsgInfo.content
        // Set on every bind, so a recycled row shows or hides follow by this item's own data.
        holder.mTvFollow.visibility = if (data.isFollowed) View.GONE else View.VISIBLE
        // The item itself is passed so the listener can mark it followed; with no listener set,
        // the tap does nothing.
        holder.mTvFollow.setOnClickListener { holder.clickListener?.onJoinFollowClick(data.userId, this) }
        holder.mTvChat.setOnClickListener { holder.clickListener?.onPrivateChatClick(data.userId, data.userName) }
    }

    class Holder(itemView: View) : ChatMsgHolder(itemView) {
        val mTvMsg: TextView = itemView.findViewById(R.id.tv_msg_text)
        val mTvFollow: TextView = itemView.findViewById(R.id.tv_follow)
        val mTvChat: TextView = itemView.findViewById(R.id.tv_chat)
    }
}
