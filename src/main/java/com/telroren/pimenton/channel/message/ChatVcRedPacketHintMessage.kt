/*
 * Renders a voice-room red-packet hint as a single text row. bindView parses the message's data
 * content and hides the row if parsing yields null. Otherwise it shows either the parsed
 * description or the sender's clickable nickname followed by the amount. createFactory builds
 * holders from the plain text layout through the companion's createHolder.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

class ChatVcRedPacketHintMessage constructor(msgInfo: MessageInfo?) :
    AbsMessage<AbsTextHolder>(msgInfo) {

    override fun bindView(
        context: ChatListController<out IChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {
        val messageBean = mMsgInfo.voiceRoomMsgInfo
        // A null parse result hides the row and returns from bindView at once; the let block only
        // serves to reach the return after setVisibility.
        val vcRedPacketHintBean = VoiceRoomMsgInfoBean.getMsgInfo(
            messageBean.dataContent
        ) ?: viewHolder.itemView.setVisibility(View.GONE)
            .let { return }
        // Holders are reused, so a row hidden by an earlier failed bind must be made visible
        // again.
        viewHolder.itemView.visibility = View.VISIBLE
        // Type 47 shows the description as is; every other type builds the nickname-plus-amount
        // text.
        if (messageBean.vcType == 47) {
            viewHolder.mTvMsg.text = vcRedPacketHintBean.desc
        } else {

            // The amount is converted to Int and divided by 100 with integer division, so 250
            // shows as 2 and 99 as 0.
            SpanUtils.with(viewHolder.mTvMsg)
                .append(messageBean.fromNick)
                .setForegroundColor(ContextCompat.getColor(BaseApp.context, R.color.color_chat_msg_name))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        viewHolder.onNameClick(
                            messageBean.fromUid, messageBean.fromNick
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .append("抢到了" + vcRedPacketHintBean.amount.toInt() / 100 + "豆粒").create()
        }
        // Clears any click listener the reused text view may still carry from an earlier bind.
        viewHolder.mTvMsg.setOnClickListener(null)
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<AbsTextHolder> {
        return IDynamicItem.IHolderFactory<AbsTextHolder> { context: Context, group: ViewGroup ->
            createHolder(
                context,
                group
            )
        }
    }

    companion object {
        private fun createHolder(context: Context, viewGroup: ViewGroup): AbsTextHolder {
            val view = UIUtils.inflate(context, R.layout.wl_msg_item_text_layout, viewGroup, false)
            return AbsTextHolder(view)
        }
    }
}
