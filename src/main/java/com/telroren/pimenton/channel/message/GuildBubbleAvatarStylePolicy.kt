/*
 * Computes avatar offsets for a guild chat bubble: with tagHeight 40 and avatarDiameter 24, X is
 * -8f and Y is -12, while an avatar at least as tall as the tag gets X 0f.
 */
package com.telroren.pimenton.channel.message

import kotlin.ranges.coerceAtLeast

/**
 * 计算公会聊天气泡中头像的样式。
 */
internal object GuildBubbleAvatarStylePolicy {
    /**
     * 头像向上偏移半个直径，并向左偏移标签高度与头像直径之差的一半。
     */
    fun resolve(
        tagHeight: Int,
        avatarDiameter: Int,
        borderWidth: Int
    ): GuildBubbleAvatarStyle {
        val diff = (tagHeight - avatarDiameter).coerceAtLeast(0)
        val guildTranslationX = (-(diff / 2f))
        val itemIconTranslationY = (-(avatarDiameter / 2))
        return GuildBubbleAvatarStyle(
            guildTranslationX,
            itemIconTranslationY,
            borderWidth,
            avatarDiameter
        )
    }
}
