/*
 * Computes spacing and guild tag offsets for a guild chat bubble. Without the tag, the offsets are
 * zero and the spacing is unchanged. With tagHeight 30 and normalSpacing 8, spacing becomes 23, X
 * becomes -10f and Y becomes -29f. The content top inset passes through unchanged in both cases.
 */
package com.telroren.pimenton.channel.message

/**
 * 计算公会聊天气泡中内容和公会标签重叠后的布局。
 */
internal object GuildBubbleLayoutPolicy {
    private const val TAG_HORIZONTAL_ADJUSTMENT = -10f
    private const val TAG_UPWARD_ADJUSTMENT = 14

    /**
     * 将公会标签向上、向左偏移以与内容重叠，并将间距增加半个标签高度。
     */
    fun resolve(
        showGuildTag: Boolean,
        normalSpacing: Int,
        tagHeight: Int,
        normalContentTopInset: Int
    ): GuildBubbleLayout {
        if (!showGuildTag) {
            return GuildBubbleLayout(
                normalSpacing,
                0f,
                0f,
                normalContentTopInset
            )
        }

        val guildHeightOffset = tagHeight / 2
        return GuildBubbleLayout(
            normalSpacing + guildHeightOffset,
            TAG_HORIZONTAL_ADJUSTMENT,
            -(guildHeightOffset + TAG_UPWARD_ADJUSTMENT).toFloat(),
            normalContentTopInset
        )
    }
}
