/*
 * Renders a notice line in the channel chat list, choosing its text and click behavior by message
 * type. createFactory inflates wl_msg_item_notice_layout into a ViewHolder with a single TextView,
 * and bindView sets that view's color and its text from the message's vcAnnounce. Two types put a
 * fixed bracketed label before the text. A third shows the text as it is and, depending on the
 * current mic type from ILiveModuleService, may open the gift entry when tapped.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.TextView
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.MicSendUtils
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

open class ChatNoticeMessage(msgInfo: MessageInfo?) :
    AbsMessage<ChatNoticeMessage.ViewHolder>(msgInfo) {

    override fun createFactory(): IDynamicItem.IHolderFactory<ViewHolder?> {
        return IDynamicItem.IHolderFactory { context, parent ->
            val view =
                UIUtils.inflate(context, R.layout.wl_msg_item_notice_layout, parent, false)
            ViewHolder(view)
        }
    }

    override fun bindView(
        context: ChatListController<out IChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int
    ) {
        // The color is set on every bind before the null check, so even a null message gets the
        // header-name color.
        viewHolder.mTvMsg.setTextColor(
            BaseApp.instance.resources.getColor(R.color.color_vc_chat_header_name)
        )
        if (mMsgInfo != null) {
            // The labelled cases clear the click listener, so a recycled holder does not keep a
            // gift-entry handler from an earlier 8816 item. Types not listed here leave the text
            // and listener untouched.
            when (mMsgInfo.msgType) {
                8992 -> {
                    val content = "【官方公告】" + mMsgInfo.vcAnnounce
                    viewHolder.mTvMsg.text = content
                    viewHolder.mTvMsg.setOnClickListener(null)
                }

                8217 -> {
                    val content = "【房间公告】" + mMsgInfo.vcAnnounce
                    viewHolder.mTvMsg.text = content
                    viewHolder.mTvMsg.setOnClickListener(null)
                }

                8816 -> {
                    val content: String = mMsgInfo.vcAnnounce
                    viewHolder.mTvMsg.text = content
                    // The check runs at bind time to decide whether any listener is set at all. It
                    // runs again at click time, so a mic type change after binding is honoured.
                    viewHolder.mTvMsg.setOnClickListener(if (canShowGiftEntry()) View.OnClickListener {
                        if (canShowGiftEntry()) {
                            viewHolder.openGiftEntry()
                        }
                    } else null)

                }
            }
        }
    }

    /**
     * Asks MicSendUtils whether the mic type reported by ILiveModuleService is allowed. The
     * service is fetched through ServiceLocator on each call.
     */
    private fun canShowGiftEntry(): Boolean {
        return MicSendUtils.isMicAllowed(
            ServiceLocator.getService(
                ILiveModuleService::class.java
            ).micTypeNumber
        )
    }

    /**
     * tv_notice_text is resolved once per holder in init, and it is the only view that bindView
     * touches.
     */
    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        val mTvMsg: TextView

        init {
            mTvMsg = itemView.findViewById(R.id.tv_notice_text)
        }
    }
}
