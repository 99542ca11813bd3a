/*
 * Drives a live room's multi-room PK panel and battle view from the controller's snapshot. Two
 * things call refresh: a self-rescheduling one-second tick and every snapshot change. refresh
 * recomputes visibility and text for the panel, summary, badge, notice and battle binder. A
 * separate 100 ms voice tick pushes speaking user ids to the battle view, and the lifecycle
 * observer keeps it running only between ON_START and ON_STOP. On ON_DESTROY the observer also
 * stops the second tick and unregisters the snapshot listener, and every callback runs on the main
 * looper.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.userinfo.api.IUserModule

internal class MultiRoomPkContainer(
    root: View,
    private val owner: LifecycleOwner
) {
    private val panel = root.findViewById<View>(R.id.multi_room_pk_panel)
    private val battle = root.findViewById<View>(R.id.multi_room_pk_battle)
    private val battleBinder = MultiRoomPkBattleBinder(battle)
    private val summaryContainer = panel.findViewById<View>(R.id.pk_summary_container)
    private val summary = panel.findViewById<TextView>(R.id.pk_room_summary)
    private val phaseBadge = panel.findViewById<TextView>(R.id.pk_phase_badge)
    private val launch = panel.findViewById<View>(R.id.pk_launch)
    private val details = panel.findViewById<View>(R.id.pk_open_details)
    private val giftNotice = panel.findViewById<TextView>(R.id.pk_gift_notice)
    /**
     * The cast requires the registered module to be MultiRoomPkModuleService, because showLaunch
     * and controller are only reached through that type.
     */
    private val service = ServiceLocator.get(IMultiRoomPkModule::class.java) as MultiRoomPkModuleService
    private val liveService = ServiceLocator.get(ILiveModuleService::class.java)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second so time-based summary text keeps advancing even when no snapshot
     * arrives.
     */
    private val tick = object : Runnable {
        override fun run() {
            refresh()
            handler.postDelayed(this, 1_000L)
        }
    }
    /**
     * Keeps polling while the battle view is hidden, but then clears the speaking state instead of
     * binding ids.
     */
    private val voiceTick = object : Runnable {
        override fun run() {
            if (battle.visibility == View.VISIBLE) {
                battleBinder.bindSpeaking(service.controller.speakingUserIds())
            } else {
                battleBinder.stopSpeaking()
            }
            handler.postDelayed(this, 100L)
        }
    }
    // Unregisters the snapshot listener.
    private val remove: () -> Unit

    init {
        launch.setOnClickListener {
            // The click does nothing when the view's context is not an Activity.
            val activity = root.context as? Activity ?: return@setOnClickListener
            service.showLaunch(activity, liveService.roomId)
        }
        details.setOnClickListener {
            val activity = root.context as? Activity ?: return@setOnClickListener
            MultiRoomPkLaunchDialog(activity, service).show()
        }
        // observeSnapshot hands back the unregister function, which ON_DESTROY invokes.
        remove = service.controller.observeSnapshot { refresh() }
        handler.post(tick)
        // Started here only if the owner is already started; otherwise the ON_START branch below
        // posts it.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            handler.post(voiceTick)
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Removing before posting keeps a repeated ON_START from running two voice-tick
                // chains at once.
                handler.removeCallbacks(voiceTick)
                handler.post(voiceTick)
            }
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(voiceTick)
                // Clears indicators so speaking marks do not stay frozen while the owner is
                // stopped.
                battleBinder.stopSpeaking()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(tick)
                remove.invoke()
            }
        })
    }

    private fun refresh() {
        val snapshot = service.controller.currentSnapshot()
        val task = snapshot?.task
        val round = snapshot?.round
        // Either a task or a round counts as PK state for the panel, details button and summary.
        val hasState = task != null || round != null
        val side = if (round == null) {
            null
        } else {
            MultiRoomPkBattlePresentation.from(
                round = round,
                roomId = liveService.roomId,
                currentUid = service.controller.currentUserId()
            )
        }
        // The battle shows only when a round exists, the room is live and its mic type equals
        // MICROOM_NUM_MULTI_PK; a round during any other mic type leaves it hidden.
        val showBattle = side != null && liveService.isLiving && liveService.getMicTypeNumber() == Constants.MICROOM_NUM_MULTI_PK
        battle.visibility = if (showBattle) View.VISIBLE else View.GONE
        if (showBattle) {
            battleBinder.bind(side!!)
            // Speaking ids are bound only while started; otherwise an empty set clears them until
            // the voice tick resumes.
            val active = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            battleBinder.bindSpeaking(
                if (active) service.controller.speakingUserIds() else emptySet()
            )
        } else {
            battleBinder.stopSpeaking()
        }
        // Launch is offered only to the live room's owner, in multi-PK mic mode, when no task or
        // round exists yet.
        val canLaunch = !hasState &&
            liveService.isLiving &&
            liveService.ownerId == ServiceLocator.get(IUserModule::class.java).getUserId() &&
            liveService.getMicTypeNumber() == Constants.MICROOM_NUM_MULTI_PK
        panel.visibility = if (hasState || canLaunch) View.VISIBLE else View.GONE
        launch.visibility = if (canLaunch) View.VISIBLE else View.GONE
        // The text summary and the battle view never show together: the battle replaces the
        // summary whenever it is visible.
        summaryContainer.visibility = if (hasState && !showBattle) View.VISIBLE else View.GONE
        panel.findViewById<View>(R.id.pk_panel_heading).visibility =
            if (showBattle) View.GONE else View.VISIBLE
        giftNotice.visibility = if (round != null) View.VISIBLE else View.GONE
        details.visibility = if (hasState) View.VISIBLE else View.GONE
        // A round takes precedence over a task for both the summary text and the phase badge.
        summary.text = when {
            round != null -> MultiRoomPkPresentation.round(
                round = round,
                now = service.controller.getServerNow()
            )
            task != null -> MultiRoomPkPresentation.task(
                task = task,
                now = service.controller.getServerNow()
            )
            else -> ""
        }
        phaseBadge.text = when {
            round != null -> MultiRoomPkPresentation.state(round.phase)
            task != null -> MultiRoomPkPresentation.state(task.status)
            else -> "未开始"
        }
        // Participation wins first; a RUNNING or OVERTIME round without participation gets the
        // second text; any other round phase falls to the third, and a null round matches neither
        // list check.
        giftNotice.text = when {
            service.controller.currentParticipation() != null -> "PK礼物计分，收益结算给赢家房主"
            round?.phase in listOf("RUNNING", "OVERTIME") -> "本房已退出计分，可查看本轮PK战况"
            snapshot?.round != null -> "本轮已结束，可查看结果与结算详情"
            else -> ""
        }
        panel.findViewById<TextView>(R.id.pk_connection).apply {
            // The label is shown only while the controller reports reconnecting, though its text
            // is set on every refresh.
            visibility = if (service.controller.isReconnecting()) View.VISIBLE else View.GONE
            text = "连接恢复中，正在校准PK状态"
        }
    }
}
