package com.telroren.pimenton.channel.multipk

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils

/** Invites rooms into a PK task: up to count target room ids, then start hands them on and done follows. */
class PkInviteFlow(
    private val activity: Activity,
    private val controller: MultiRoomPkSessionController,
    private val roomId: String,
    private val taskId: String?,
    private val count: Int,
    private val start: (List<String>, (String) -> Unit, () -> Unit) -> Unit,
    private val done: () -> Unit,
) {
    fun start() {
        start(emptyList(), { ToastUtils.showShort(it) }, done)
    }
}
