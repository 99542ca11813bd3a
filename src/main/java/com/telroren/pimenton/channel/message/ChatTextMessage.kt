/*
 * Renders a user's plain text chat row. bindView fills the avatar, name and message text from the
 * MessageInfo, preferring the voice-room custom identity over the sender fields, then calls
 * bindGuildBubble to lay out the guild badge and fill or clear it. GuildBubbleLayoutPolicy.resolve
 * supplies the layout numbers from four inputs: whether the badge can show, two dimension
 * resources and the container's current top padding. The result sets the wrapper's top margin, the
 * badge translation and the container's top padding. guildBubbleInfo is set from outside and read
 * on every bind, so it must be assigned before binding to take effect.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.GuildBubbleInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.image.ImageLoader2.loadImage
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

class ChatTextMessage(
        msgInfo: MessageInfo?
) : AbsUserMessage<NormalTextHolder>(msgInfo) {
    /**
     * A null value, or one whose canDisplay() is false, hides the badge and clears its name,
     * description and image.
     */
    var guildBubbleInfo: GuildBubbleInfo? = null

    private fun bindGuildBubble(viewHolder: NormalTextHolder) {
        val guildInfo = guildBubbleInfo
        val canDisplay = guildInfo?.canDisplay() ?: false
        // Resolved and applied on every bind, including when the badge is hidden, so a reused
        // holder gets this row's margin, translation and padding rather than the previous row's.
        val layout = GuildBubbleLayoutPolicy.resolve(
                canDisplay,
                viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.dp_6),
                viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.dp_20),
                viewHolder.mBubbleContainer.paddingTop
        )
        (viewHolder.mBubbleWrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = layout.topMargin
            // Reassigned so the view picks up the changed margin; if the params carry no margins,
            // the top margin is left unchanged.
            viewHolder.mBubbleWrapper.layoutParams = params
        }
        viewHolder.mGuildInfo.translationX = layout.translationX
        viewHolder.mGuildInfo.translationY = layout.translationY
        viewHolder.mBubbleContainer.setPadding(
                viewHolder.mBubbleContainer.paddingLeft,
                layout.paddingTop,
                viewHolder.mBubbleContainer.paddingRight,
                viewHolder.mBubbleContainer.paddingBottom
        )

        // canDisplay is already false when guildInfo is null; the null check lets guildInfo be
        // used below without safe calls.
        if (canDisplay && guildInfo != null) {
            viewHolder.mGuildInfo.isVisible = true
            viewHolder.mTvGuildName.text = guildInfo.clanName
            viewHolder.mGuildInfo.contentDescription = "公会：${guildInfo.clanName}"

            loadImage(guildInfo.clanCoverUrl, viewHolder.mIvGuildAvatar)
        } else {
            // Everything the visible branch sets is cleared here, so a reused holder shows no
            // stale guild name, description or avatar.
            viewHolder.mGuildInfo.isVisible = false
            viewHolder.mTvGuildName.text = ""
            viewHolder.mGuildInfo.contentDescription = null
            viewHolder.mIvGuildAvatar.setImageDrawable(null)
        }
    }

    private fun inflateHolder(context: Context, group: ViewGroup): NormalTextHolder {
        val view: View = UIUtils.inflate(context, R.layout.wl_msg_item_normal_text_layout, group, false)
        return NormalTextHolder(view)
    }

    override fun bindView(
            context: ChatListController<out IChatMessage<*>>?,
            viewHolder: NormalTextHolder,
            position: Int
    ) {
        // Without a MessageInfo the row keeps whatever it showed from its last bind.
        val msgInfo = msgInfo ?: return

        bindBubble(msgInfo, viewHolder.mBubbleContainer)

        val voiceRoomLogoInfoBean = msgInfo.voiceRoomLogoInfoBean
        // Name, uid and icon each fall back on their own: custom field, then sender field, then
        // empty. For example, a custom entry with a name but a null uid gives the custom name
        // together with msgInfo.fromUid.
        val currentName: String = voiceRoomLogoInfoBean?.custom?.name ?: msgInfo.fromNickName ?: ""
        val uid: String = voiceRoomLogoInfoBean?.custom?.uid ?: msgInfo.fromUid ?: ""
        val icon: String = voiceRoomLogoInfoBean?.custom?.icon ?: msgInfo.groupHeadUrl ?: ""

        loadImage(icon, viewHolder.mIvAvatar)
        var content = msgInfo.extra?.toString() ?: ""
        bindName(msgInfo, viewHolder.mTvName, currentName, uid, viewHolder)
        viewHolder.mTvMsg.text = content
        bindGuildBubble(viewHolder)
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<NormalTextHolder> {
        // Every holder is created through inflateHolder, which inflates the layout without
        // attaching it to the parent.
        return IDynamicItem.IHolderFactory { context: Context, group: ViewGroup -> inflateHolder(context, group) }
    }

}
