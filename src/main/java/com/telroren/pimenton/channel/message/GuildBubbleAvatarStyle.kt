package com.telroren.pimenton.channel.message

/** How a guild tag's avatar is placed and ringed. */
data class GuildBubbleAvatarStyle(
    val guildTranslationX: Float,
    val itemIconTranslationY: Int,
    val borderWidth: Int,
    val avatarDiameter: Int
)
