/*
 * Builds the launch choice for a new PK. It takes the first room count the rollout supports and a
 * list of duration presets, then calls onLaunch with the invite flag, the count and the duration.
 * The choice is refused with a toast when rollout is off or no preset count fits.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/**
 * Sets up a new PK: a duration of the config's presets, the room count the rollout supports, then directed
 * (invite rooms) or matched.
 */
class MultiRoomPkSetupDialog(
    private val activity: Activity,
    private val config: MultiRoomPkResponseModels.Config,
    private val onLaunch: (Boolean, Int, Long) -> Unit,
) {
    fun show() {
        // The first supported preset wins; later counts are never offered.
        val count = config.roomCountPresets.orEmpty().firstOrNull { MultiRoomPkRolloutPolicy.supportsRoomCount(it) }
        if (!MultiRoomPkRolloutPolicy.enabled || count == null) {
            ToastUtils.showShort("多房PK暂未开放")
            return
        }
        // With no presets a single 300-second choice is shown.
        val durations = config.durationPresetsSec.orEmpty().ifEmpty { listOf(300L) }
        var duration = durations.first()
        AlertDialog.Builder(activity)
            .setTitle("发起${count}房PK")
            .setSingleChoiceItems(durations.map { "${it / 60}分钟" }.toTypedArray(), 0) { _, which -> duration = durations[which] }
            .setNegativeButton("匹配对手") { _, _ -> onLaunch(false, count, duration) }
            .setPositiveButton("邀请房间") { _, _ -> onLaunch(true, count, duration) }
            .show()
    }
}
