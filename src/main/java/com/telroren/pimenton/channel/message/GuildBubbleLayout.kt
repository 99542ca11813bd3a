package com.telroren.pimenton.channel.message

/** Where a guild chat bubble's content and guild tag go. */
data class GuildBubbleLayout(val topMargin: Int, val translationX: Float, val translationY: Float, val paddingTop: Int)
