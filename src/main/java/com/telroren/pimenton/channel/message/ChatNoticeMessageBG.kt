/*
 * Shows a notice chat item whose text, colour, background and click behaviour are chosen in
 * bindView from the message's msgType. The ViewHolder is inflated through createFactory and
 * createViewHolder, and it keeps the text view, the root view and the root's original background.
 * bindView first resets the colour and background to those defaults and then branches by type, so
 * a recycled holder never keeps another message's styling. Only type 8816 can be clicked, and a
 * click reaches the holder's onNoticeClick only while the mic type check passes.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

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
import com.telroren.wtp.app.AppContextHolder

/**
 * 通知消息
 */
open class ChatNoticeMessageBG(msgInfo: MessageInfo?) :
    AbsMessage<ChatNoticeMessageBG.ViewHolder>(msgInfo) {

    override fun bindView(
            context: ChatListController<out IChatMessage<*>>?,
            viewHolder: ViewHolder,
            position: Int
    ) {

        // The default colour is set before the branch, because the 8816 and fallback branches do
        // not set a colour of their own.
        viewHolder.mTvMsg.setTextColor(BaseApp.context.resources.getColor(R.color.chat_special_color))
        // Restore the layout's own background so a reused holder does not keep an earlier one.
        viewHolder.mChatItemRoot.background = viewHolder.mDefaultBackground
        // With no message info, only the defaults above are applied.
        mMsgInfo?.let {
            // Every branch sets or clears the click listener, so a holder that was last bound to
            // an 8816 item does not keep its click handler.
            when(it.msgType){
                8992 ->{//平台
                    // The bracketed prefix is joined to vcAnnounce, so an announcement "A" is
                    // shown as "【平台公告】A".
                    val noticeTxt = "【平台公告】" + it.vcAnnounce
                    viewHolder.mTvMsg.text = noticeTxt
                    viewHolder.mTvMsg.setOnClickListener(null)
                    viewHolder.mTvMsg.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_FBFBFB))
                    // This replaces the default background restored above, and that reset is what
                    // removes it again when the holder is rebound to another type.
                    viewHolder.mChatItemRoot.setBackgroundResource(R.drawable.rect_voi_common_chat_bg)
                }
                8217 -> { // 房间公告
                    val noticeTxt = "【房间公告】" + it.vcAnnounce
                    viewHolder.mTvMsg.text = noticeTxt
                    viewHolder.mTvMsg.setOnClickListener(null)
                    viewHolder.mTvMsg.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.chat_special_color))
                    viewHolder.mChatItemRoot.setBackgroundResource(R.drawable.rect_solide_2e8694ff_r4)
                }
                8816 -> { // 公告内容，麦位类型允许时可点击
                    val content: String = it.vcAnnounce
                    viewHolder.mTvMsg.text = content
                    viewHolder.mTvMsg.setOnClickListener(
                        if (isMicTypeAllowed()) View.OnClickListener {
                            if (isMicTypeAllowed()) {
                                viewHolder.onNoticeClick()
                            }
                        } else null
                    )
                }
                else -> {
                    // Unknown types are shown with empty text instead of leftover text from an
                    // earlier bind.
                    viewHolder.mTvMsg.text = null
                    viewHolder.mTvMsg.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Reads the current mic type number from the live module service on every call and lets
     * MicSendUtils decide whether it is allowed.
     */
    private fun isMicTypeAllowed(): Boolean {
        return MicSendUtils.isMicAllowed(ServiceLocator.getService(ILiveModuleService::class.java).getMicTypeNumber())
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<ViewHolder?> {
        return IDynamicItem.IHolderFactory { context: Context, parent: ViewGroup ->
            createViewHolder(context, parent)
        }
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {

        val mTvMsg: TextView
        val mChatItemRoot: View
        /**
         * Captured once at construction, before any bind can change the root's background, so it
         * always holds the inflated layout's own background.
         */
        val mDefaultBackground: Drawable?

        init {
            mTvMsg = itemView.findViewById(R.id.tv_notice_text)
            mChatItemRoot = itemView.findViewById(R.id.chat_item_root)
            mDefaultBackground = mChatItemRoot.background
        }
    }

    companion object {

        private fun createViewHolder(context: Context, parent: ViewGroup): ViewHolder {
            val contentView =
                UIUtils.inflate(context, R.layout.wl_msg_item_notice_layout, parent, false)
            return ViewHolder(contentView)
        }
    }
}
