/*
 * Renders a welcome message with the sender's avatar, the sender's name and a templated body. The
 * body template in content is split on "$". The token userName becomes the target user's clickable
 * nickname, and roomName becomes the room name parsed from dataContent. In pieces containing "@",
 * each "@" is recoloured, and anything else is appended as plain text. All parts go into one
 * SpanUtils builder bound to the message text view, and create() applies the result at the end.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

class ChatWelcomeMessage constructor(msgInfo: MessageInfo?) : AbsUserMessage<NormalTextHolder>(msgInfo) {

    override fun bindView(context: ChatListController<out IChatMessage<*>>?, viewHolder: NormalTextHolder, position: Int) {
        val messageBean = mMsgInfo.voiceRoomMsgInfo
        val contentBean = VoiceDataContentLevelBean.getVoiContentBean(messageBean.dataContent)
        bindAvatar(mMsgInfo,viewHolder.mIvAvatar,messageBean.fromNick,messageBean.fromUid,viewHolder)
        bindName(mMsgInfo,viewHolder.mTvName,messageBean.fromNick,messageBean.fromUid,viewHolder)

        val util = SpanUtils.with(viewHolder.mTvMsg)
        // 内容以 $ 分隔，userName、roomName 为占位符
        val contentSplit: Array<String?> = messageBean.content.split("\\$".toRegex()).toTypedArray()
        for (i in contentSplit.indices) {
            if (contentSplit[i] == "userName") {
                // Tapping the nickname reports the target user, not the sender, to the holder's
                // name-click handler; underlining is turned off below.
                util.append(messageBean.targetNick).setForegroundColor(
                    ContextCompat.getColor(BaseApp.context, R.color.color_chat_msg_name)
                ).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewHolder.onNameClick(
                            messageBean.targetUid, messageBean.targetNick
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
            } else if (contentSplit[i] == "roomName") {
                util.append(contentBean.roomName)
                // The colour applies to the room name just appended.
                util.setForegroundColor(ContextCompat.getColor(BaseApp.context, R.color.chat_special_color))
            } else if (contentSplit[i]?.contains("@") == true) {
                // Pieces between "@" keep the default colour while each "@" is recoloured; empty
                // pieces are skipped, so "a@@b" yields a, @, @, b.
                val split = contentSplit[i]!!.split("@".toRegex()).toTypedArray()
                for ((j, s) in split.withIndex()) {
                    if (j > 0) util.append("@").setForegroundColor(ContextCompat.getColor(BaseApp.context, R.color.color_chat_msg_name))
                    if (!TextUtils.isEmpty(s)) util.append(s)
                }
            } else {
                util.append(contentSplit[i].orEmpty())
            }
        }
        // Builds the styled text and, since the builder was created with mTvMsg, sets it on that
        // view.
        util.create()
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<NormalTextHolder> {
        return IDynamicItem.IHolderFactory { context, viewGroup -> createHolder(context, viewGroup) }
    }

    companion object {
        private fun createHolder(context: Context?, viewGroup: ViewGroup?): NormalTextHolder {
            val view = UIUtils.inflate(context, R.layout.wl_msg_item_normal_text_layout, viewGroup, false)
            return NormalTextHolder(view)
        }
    }

}
