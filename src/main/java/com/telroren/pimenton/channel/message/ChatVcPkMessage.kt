/*
 * Shows a PK chat item built from the message's voice room info, whose dataContent is parsed into
 * a PkoutsParm for the template text and seconds. bindView writes HTML into the message view,
 * putting the target's nickname first when a target uid is present. The submit button is visible
 * only when there is a target and the mic type is allowed. A submit click sends a chosen
 * VoiceRoomMcInfoBean to the holder's onMicUserSelected, and a text click sends the target uid and
 * nickname to onUserClick. Holders are inflated from the PK layout through createFactory.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.MicSendUtils
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.imcommon.bean.PKOutsBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

open class ChatVcPkMessage(msgInfo: MessageInfo?) :
    AbsMessage<ChatVcPkMessage.ViewHolder>(msgInfo) {

    override fun bindView(context: ChatListController<out IChatMessage<*>>?, viewHolder: ViewHolder, position: Int) {
        val vcInviteMic: VoiceRoomMsgInfoBean = mMsgInfo.voiceRoomMsgInfo
        val pkoutsParm = PKOutsBean.PkoutsParm(vcInviteMic.dataContent)
        val resources = BaseApp.context.resources
        viewHolder.mTvMsg.setTextColor(resources.getColor(R.color.white_color))
        val format: String
        // When targetUid is empty, the text has no nickname and the submit button is hidden.
        if (StringUtils.isEmpty(vcInviteMic.targetUid)) {
            // The text is the template description followed by the seconds and "s", so seconds 10
            // ends the text with "10s".
            format = "<font color='#ffffff'>" + pkoutsParm.templateDesc + pkoutsParm.seconds + "s"
            viewHolder.mTvSubmit.visibility = View.GONE
        } else {
            // The nickname is HTML-escaped so markup inside it is shown as literal text, and a
            // null nickname becomes an empty string.
            format = "<font color='" + ContextCompat.getColor(BaseApp.context, R.color.chat_secondary_msg_name) +
                    "'>" + Html.escapeHtml(vcInviteMic.targetNick ?: "") + "</font>" +
                    pkoutsParm.templateDesc + "</font>" +
                    pkoutsParm.seconds + "s"
            // Visibility is set in both branches, so a recycled holder does not keep the button
            // state from an earlier item.
            viewHolder.mTvSubmit.visibility = if (isMicTypeAllowed()) View.VISIBLE else View.GONE
        }
        viewHolder.mTvMsg.text = Html.fromHtml(format)
        // The listener is set on every bind whatever the visibility, and it checks the mic type
        // again at click time.
        viewHolder.mTvSubmit.setOnClickListener {
            if (isMicTypeAllowed()) {
                val bean = VoiceRoomMcInfoBean()
                // The bean is marked as chosen and carries the target's uid and nickname from this
                // message.
                bean.isIschoose = true
                bean.userId = vcInviteMic.targetUid
                bean.userName = vcInviteMic.targetNick
                viewHolder.onMicUserSelected(bean)
            }
        }
        // The uid and nickname are passed as they are, even when the uid is empty.
        viewHolder.mTvMsg.setOnClickListener { viewHolder.onUserClick(vcInviteMic.targetUid, vcInviteMic.targetNick) }
    }

    private fun isMicTypeAllowed(): Boolean {
        return MicSendUtils.isMicAllowed(ServiceLocator.getService(ILiveModuleService::class.java).getMicTypeNumber())
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<ViewHolder?> {
        return IDynamicItem.IHolderFactory { context: Context, parent: ViewGroup ->
            createViewHolder(context, parent)
        }
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {

        var mTvMsg: TextView = itemView.findViewById(R.id.tv_pk_msg)
        var mTvSubmit: TextView = itemView.findViewById(R.id.tv_pk_submit)
    }

    companion object {

        private fun createViewHolder(context: Context, parent: ViewGroup): ViewHolder {
            val contentView =
                    UIUtils.inflate(context, R.layout.wl_msg_item_vc_pk_layout, parent, false)
            return ViewHolder(contentView)
        }
    }
}
