/*
 * Holds the views of a text chat bubble that has a guild tag, meaning a guild avatar and a guild
 * name. During construction it asks GuildBubbleAvatarStylePolicy for offsets based on the 20, 16
 * and 1 dp dimensions and applies the result. Both guild views are shifted vertically by the same
 * amount, the avatar gets a round outline ring, and the guild name gets a start margin.
 */
package com.telroren.pimenton.channel.message

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class NormalTextHolder(
        itemView: View,
) : ChatMsgHolder(itemView) {
    val mBubbleWrapper: View = itemView.findViewById(R.id.fl_msg_bubble_wrapper)
    val mBubbleContainer: LinearLayout = itemView.findViewById(R.id.ll_msg_bubble)
    val mGuildInfo: View = itemView.findViewById(R.id.ll_guild_bubble_info)
    val mIvGuildAvatar: ImageView = itemView.findViewById(R.id.iv_guild_avatar)
    val mTvGuildName: TextView = itemView.findViewById<TextView>(R.id.tv_guild_name)
            .apply { background = GuildNameSoftEdgeDrawable() }
    val mTvMsg: TextView = itemView.findViewById(R.id.tv_msg_text)
    val mIvAvatar: ImageView = itemView.findViewById(R.id.iv_msg_avatar)
    val mTvName: AsyncSpanTextView = itemView.findViewById(R.id.tv_msg_name)

    init {
        val resources = itemView.resources
        val style = GuildBubbleAvatarStylePolicy.resolve(
                tagHeight = resources.getDimensionPixelSize(R.dimen.dp_20),
                avatarDiameter = resources.getDimensionPixelSize(R.dimen.dp_16),
                borderWidth = resources.getDimensionPixelSize(R.dimen.dp_1),

                )
        // The same vertical offset is applied to the avatar and the name, so they stay aligned
        // with each other.
        mIvGuildAvatar.translationY = style.itemIconTranslationY.toFloat()
        mTvGuildName.translationY = style.itemIconTranslationY.toFloat()
        // The fill is transparent, so only the white stroke is drawn over the avatar as a ring,
        // with the width the policy returns.
        val ring = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(style.borderWidth, Color.WHITE)
        }
        mIvGuildAvatar.foreground = ring
        (mTvGuildName.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.marginStart = style.guildTranslationX.toInt()
            mTvGuildName.layoutParams = it
        }
    }
}
