/*
 * Renders a chat-list item for a user's game message: an avatar, a name and an SVGA animation
 * picked from the message content. createFactory inflates the item layout into a MsgEmojiHolder,
 * and bindView fills that holder from the MessageInfo kept by the base class. Sender details come
 * from the custom data of voiceRoomLogoInfoBean when present, or else from the message's own
 * sender fields. vcType then picks which EmoteResources lookup turns the content into the
 * animation that is played.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.emote.EmoteResources
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.Utils.SvgaLoader
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

class ChatGameMessage(msgInfo: MessageInfo?) : AbsUserMessage<ChatGameMessage.MsgEmojiHolder>(msgInfo) {

    /**
     * Each holder is built from msg_item_game_layout, and the inflated view is not attached to
     * parent.
     */
    override fun createFactory(): IDynamicItem.IHolderFactory<MsgEmojiHolder?> {
        return IDynamicItem.IHolderFactory { context, parent ->
            val view = UIUtils.inflate(context, R.layout.msg_item_game_layout, parent, false)
            MsgEmojiHolder(view)
        }
    }

    override fun bindView(
        context: ChatListController<out IChatMessage<*>>?,
        viewHolder: MsgEmojiHolder,
        position: Int
    ) {
        val messageBean = mMsgInfo.voiceRoomMsgInfo
        bindBubble(mMsgInfo, viewHolder.mMsgContent)
        // Name, uid and icon each fall back on their own. For example, a custom block with a name
        // but no icon shows the custom name next to the groupHeadUrl image. A null on both sides
        // becomes an empty string.
        val name: String? = mMsgInfo.voiceRoomLogoInfoBean?.custom?.name ?: mMsgInfo.fromNickName
        val displayName = name ?: ""
        val uid: String? = mMsgInfo.voiceRoomLogoInfoBean?.custom?.uid ?: mMsgInfo.fromUid
        val userId = uid ?: ""
        val icon: String? = mMsgInfo.voiceRoomLogoInfoBean?.custom?.icon ?: mMsgInfo.groupHeadUrl
        ImageLoader2.loadImage(icon.orEmpty(), viewHolder.mIvAvatar)
        bindName(mMsgInfo, viewHolder.mTvName, displayName, userId, viewHolder)
        // vcType selects the emote table. Any value other than 29 or 30 leaves the holder's
        // visibility and animation as an earlier bind left them.
        when (messageBean.vcType) {
            29 -> {
                // 播放 SVGA 动画
                viewHolder.mLottieView.visibility = View.VISIBLE
                viewHolder.mIvGame.visibility = View.GONE
                // On its first bind the message's isAnimationShown flag is set to true. playSvga
                // is called with 1 on every bind.
                if (mMsgInfo.isAnimationShown) {
                    SvgaLoader.playSvga(
                        viewHolder.mLottieView,
                        EmoteResources.getDiceEmote(messageBean.content),
                        1
                    )
                } else {
                    mMsgInfo.isAnimationShown = true
                    SvgaLoader.playSvga(
                        viewHolder.mLottieView,
                        EmoteResources.getDiceEmote(messageBean.content),
                        1
                    )
                }
            }

            // Same as 29, except the content is resolved through getMorraEmote instead of
            // getDiceEmote.
            30 -> {
                // 播放 SVGA 动画
                viewHolder.mLottieView.visibility = View.VISIBLE
                viewHolder.mIvGame.visibility = View.GONE
                if (mMsgInfo.isAnimationShown) {
                    SvgaLoader.playSvga(
                        viewHolder.mLottieView,
                        EmoteResources.getMorraEmote(messageBean.content),
                        1
                    )
                } else {
                    mMsgInfo.isAnimationShown = true
                    SvgaLoader.playSvga(
                        viewHolder.mLottieView,
                        EmoteResources.getMorraEmote(messageBean.content),
                        1
                    )
                }
            }
        }
    }

    override fun shouldApplyDefaultBubbleContentPadding(): Boolean {
        return false
    }

    /**
     * Views are looked up once when the holder is created, so bindView only reads these fields.
     */
    class MsgEmojiHolder(itemView: View) : ChatMsgHolder(itemView) {
        val mIvAvatar: ImageView = itemView.findViewById(R.id.iv_msg_avatar)
        val mTvName: AsyncSpanTextView = itemView.findViewById(R.id.tv_msg_name)
        val mIvGame: ImageView = itemView.findViewById(R.id.iv_msg_game)
        val mMsgContent: View = itemView.findViewById(R.id.fl_msg_content)
        val mLottieView: SVGAImageView = itemView.findViewById(R.id.lottie_msg_game)
    }
}
