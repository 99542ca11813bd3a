package com.telroren.pimenton.channel.message

import android.graphics.drawable.GradientDrawable

/** The guild name's background: a dark band that fades out at its end. */
class GuildNameSoftEdgeDrawable : GradientDrawable(Orientation.LEFT_RIGHT, intArrayOf(0x99000000.toInt(), 0x66000000, 0x00000000))
