package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.app.AlertDialog
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/** Picks a new PK: directed (invite rooms) or matched, with the config's first room count and duration. */
class MultiRoomPkSetupDialog(
    private val activity: Activity,
    private val config: MultiRoomPkResponseModels.Config,
    private val onLaunch: (Boolean, Int, Long) -> Unit,
) {
    fun show() {
        val count = config.roomCountPresets.firstOrNull() ?: 2
        val duration = config.durationPresetsSec.firstOrNull() ?: 300L
        AlertDialog.Builder(activity)
            .setTitle("发起多房PK")
            .setMessage("${count}房 · ${duration}秒")
            .setNegativeButton("匹配对手") { _, _ -> onLaunch(false, count, duration) }
            .setPositiveButton("邀请房间") { _, _ -> onLaunch(true, count, duration) }
            .show()
    }
}
