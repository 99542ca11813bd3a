/*
 * Shows a dialog for a multi-room PK session and keeps it in step with a session controller. show
 * inflates the layout, subscribes to controller snapshots and starts a one-second main-thread
 * tick, and both paths feed bindSnapshot. bindSnapshot rewrites the status text on every call but
 * rebuilds the action rows only when a state key changes. Buttons call controller operations or
 * hand off to service dialogs, and each click is gated on controller.isBusy. Dismissing the dialog
 * unregisters the observer and cancels the tick.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import kotlin.jvm.internal.Ref

class MultiRoomPkLaunchDialog(
    private val activity: Activity,
    private val service: MultiRoomPkModuleService
) {
    fun show() {
        val controller = service.controller
        val content = LayoutInflater.from(activity)
            .inflate(R.layout.wl_dialog_multi_room_pk_launch, null)
        val taskText = content.findViewById<TextView>(R.id.pk_task_content)
        val actions = content.findViewById<LinearLayout>(R.id.pk_task_actions)

        val dialog = AlertDialog.Builder(activity)
            .setTitle("多房PK")
            .setView(content)
            .setNegativeButton("稍后", null)
            .create()

        val handler = Handler(Looper.getMainLooper())
        // The last rendered actions key is shared by the observer callback and the tick so both
        // skip the same redundant rebuilds; it starts null, and the built key is never null, so
        // the first bind always builds the rows.
        val renderedActionsKey = Ref.ObjectRef<String?>()
        // The returned function unregisters this observer and is called both from the dismiss
        // listener and from the tick once the activity is destroyed.
        val remove = controller.observeSnapshot { snapshot ->
            bindSnapshot(taskText, controller, actions, renderedActionsKey, dialog, snapshot)
        }
        // Periodically re-renders the current snapshot while the dialog is open
        val tick = object : Runnable {
            override fun run() {
                // Once the hosting activity is destroyed the dismiss listener never runs, so the
                // observer is removed here and the tick is not posted again.
                if (activity.isDestroyed) {
                    remove()
                    return
                }
                // Without a new snapshot this still refreshes the status text built from
                // controller.serverNow(), while the unchanged key leaves the action rows alone.
                bindSnapshot(taskText, controller, actions, renderedActionsKey, dialog, controller.getSnapshot())
                handler.postDelayed(this, 1000L)
            }
        }

        // Dismissal removes the observer and stops the tick, or the tick does so once the
        // activity is destroyed; without it both would keep binding into a closed dialog.
        dialog.setOnDismissListener {
            remove()
            handler.removeCallbacks(tick)
        }
        dialog.show()
        // post rather than postDelayed, so the first render happens right after the dialog is
        // shown instead of a second later.
        handler.post(tick)
        controller.refresh()
    }

    private fun bindSnapshot(
        view: TextView,
        controller: MultiRoomPkSessionController,
        actions: LinearLayout,
        renderedActionsKey: Ref.ObjectRef<String?>,
        dialog: AlertDialog,
        snapshot: MultiRoomPkResponseModels.Snapshot?
    ) {
        // A round takes precedence over a task, so when a snapshot carries both, only the round
        // text is shown.
        view.text = when {
            snapshot == null -> "PK状态正在加载"
            snapshot.round != null -> MultiRoomPkPresentation.round(snapshot.round, controller.serverNow())
            snapshot.task != null -> MultiRoomPkPresentation.task(snapshot.task, controller.serverNow())
            else -> "当前房间暂无多房PK"
        }

        // Action rows are rebuilt only when task/round state or the allowed actions change
        val key = "${snapshot?.task?.taskId}:${snapshot?.task?.stateVersion}:${snapshot?.round?.roundId}:${snapshot?.round?.stateVersion}:${snapshot?.allowedActions}"
        // A null snapshot yields the key "null:null:null:null:null", so repeated null snapshots
        // leave the rows as they are; a matching key also keeps the mute switches' current checked
        // state.
        if (key == renderedActionsKey.element) {
            return
        }
        renderedActionsKey.element = key
        // Rows are re-added in a fixed order: action buttons, then mute switches, then the refresh
        // button.
        actions.removeAllViews()

        val task = snapshot?.task
        // Every controller operation below receives this callback, which shows its message as a
        // short toast.
        val fail: (String) -> Unit = { message -> ToastUtils.showShort(message) }
        val round = snapshot?.round
        // Action strings not matched below add no button; task actions are skipped when the task
        // is null, and ROUND_QUIT is skipped when the round is null.
        snapshot?.allowedActions.orEmpty().forEach { action ->
            when (action) {
                "LAUNCH" -> addActionButton(actions, controller, "发起新一轮PK") {
                    // With no current room id the click does nothing and the dialog stays open.
                    val next = controller.currentRoomId() ?: return@addActionButton
                    dialog.dismiss()
                    // Dismissing first runs the dismiss listener cleanup before the service opens
                    // the new launch flow.
                    service.showNewLaunch(activity, next)
                }
                "INVITE_RESPOND" -> task?.let {
                    addActionButton(actions, controller, "接受邀请") { service.controller.respondInvite(it.taskId, true, fail) }
                    addActionButton(actions, controller, "拒绝邀请") { controller.respondInvite(it.taskId, false, fail) }
                }
                "INVITE_ADD" -> task?.let {
                    addActionButton(actions, controller, "补邀房间") {
                        dialog.dismiss()
                        service.showAddInvite(activity, it.taskId)
                    }
                }
                "TASK_CANCEL" -> task?.let {
                    addActionButton(actions, controller, "取消等待任务") { controller.cancelTask(it.taskId, fail) }
                }
                "MATCH_CONFIRM" -> task?.let {
                    addActionButton(actions, controller, "确认参加本组比赛") { controller.confirmMatch(it.taskId, true, fail) }
                    addActionButton(actions, controller, "拒绝本次匹配") { controller.confirmMatch(it.taskId, false, fail) }
                }
                "ROUND_QUIT" -> round?.let {
                    addActionButton(actions, controller, "主动退出PK") {
                        // quitRound is called only from the positive button of this confirmation.
                        AlertDialog.Builder(activity)
                            .setMessage("主动退出后本房将失去本轮获胜资格。")
                            .setNegativeButton("继续比赛", null)
                            .setPositiveButton("退出PK") { _, _ ->
                                controller.quitRound(it.roundId, fail)
                            }
                            .show()
                    }
                }
            }
        }

        // A switch is added only while a session exists, and only for rooms that are not the
        // current one and whose eligibility is ACTIVE.
        snapshot?.round?.rooms.orEmpty()
            .filter { controller.currentSession() != null && it.roomId != controller.currentRoomId() && it.eligibility == "ACTIVE" }
            .forEach { room ->
                val muteSwitch = Switch(activity).apply {
                    text = "收听${room.roomName ?: room.roomId}"
                    // 48 dp converted to pixels; at density 2.0 this gives 96 px.
                    minHeight = (48 * resources.displayMetrics.density).toInt()
                    setTextColor(resources.getColor(R.color.multi_pk_text_primary))
                    setPadding(8, 0, 8, 0)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (48 * resources.displayMetrics.density).toInt()
                    ).apply {
                        bottomMargin = (4 * resources.displayMetrics.density).toInt()
                    }
                    // Checked means audible, so the switch shows the inverse of the muted flag and
                    // writes the inverse back when toggled.
                    isChecked = !service.isMuted(room.roomId)
                    setOnCheckedChangeListener { _, checked -> service.setMuted(room.roomId, !checked) }
                }
                actions.addView(muteSwitch)
            }
        // Added on every rebuild, even for a null snapshot, so the user can always request a
        // refresh.
        addActionButton(actions, controller, "刷新状态") {
            controller.refresh()
        }
    }

    /**
     * Appends a full-width button whose callback runs only if the controller is not busy at click
     * time.
     */
    private fun addActionButton(parent: LinearLayout, controller: MultiRoomPkSessionController, text: String, callback: () -> Unit) {
        parent.addView(
            Button(activity).apply {
                this.text = text
                // At density 3.0 this is 48 * 3.0 = 144 px; the setPadding values below are raw
                // pixels, not dp.
                minHeight = (ROW_BUTTON_HEIGHT_DP * resources.displayMetrics.density).toInt()
                setPadding(16, 0, 16, 0)
                setBackgroundResource(R.drawable.multi_pk_action_bg)
                setTextColor(resources.getColor(R.color.multi_pk_dialog_text))
                textSize = 14f
                stateListAnimator = null
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (ROW_BUTTON_HEIGHT_DP * resources.displayMetrics.density).toInt()
                ).apply {
                    bottomMargin = (8 * resources.displayMetrics.density).toInt()
                }
                // Ignore clicks while the controller is still updating its state
                setOnClickListener {
                    if (!controller.isBusy()) {
                        callback()
                    } else {
                        ToastUtils.showShort("状态正在更新")
                    }
                }
            }
        )
    }

    private companion object {
        /**
         * Used for both the minimum height and the layout height of every action button.
         */
        private const val ROW_BUTTON_HEIGHT_DP = 48
    }
}
