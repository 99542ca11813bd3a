/*
 * Connects the multi-room PK session controller, the recovery presenter and the launch, setup and
 * invite dialogs behind the IMultiRoomPkModule contract. onAccountReady resolves the signed-in
 * user, resets state when the user changes, registers the audio listener once and hands the
 * controller the account plus its last stored room id. Audio and room callbacks are forwarded to
 * the controller, whose snapshot callback reapplies per-room mute flags and may auto-open the
 * launch dialog. Mute flags and the last room id are stored through DebugLogger under keys scoped
 * by account.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.audioplayer.api.AudioEventListener
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.audioplayer.data.AudioVolumeInfo
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.channel.api.RoomTemplateOperationCoordinator
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkErrors
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.DebugLogger
import java.util.UUID

/**
 * module 对外 Service 的对接实现。该类把 controller、recovery、ui 串到一起，
 * 对外暴露 IMultiRoomPkModule 合约。
 */
@Service
class MultiRoomPkModuleService :
    AbsXService(),
    IMultiRoomPkModule {

    private var account: String = ""
    private var listening = false
    private var presentedActionKey: String? = null

    /**
     * onSnapshot routes each snapshot into accepted; onRecovery hands the recovery data to the
     * presenter together with the current account and that account's stored last room id.
     */
    val controller = MultiRoomPkSessionController(
        onSnapshot = { accepted(it) },
        onRecovery = {
            recovery.present(it, account, DebugLogger.getString("pk_last_room_$account"))
        }
    )

    /**
     * Lazy so the presenter is built on first use; the controller's onRecovery lambda reads it
     * only when invoked, after construction.
     */
    private val recovery: MultiRoomPkRecoveryPresenter by lazy {
        MultiRoomPkRecoveryPresenter(controller)
    }

    // ---- 身份与音频驱动 ----

    override fun onAccountReady() {
        val uid = ServiceLocator.getIService(IUserModule::class.java).getUserId()
        // An empty id, "0" or "null" is treated as signed out, so every piece of session state is
        // torn down.
        if (uid.isEmpty() || uid == "0" || uid == "null") {
            onAccountCleared()
            return
        }
        // Switching users clears the previous user's session and unregisters the listener first,
        // so it is registered again below for the new account.
        if (uid != account) {
            onAccountCleared()
            account = uid
        }
        // onForeground calls this repeatedly; the flag keeps the same listener from being
        // registered twice.
        if (!listening) {
            ServiceLocator.getIService(IAudioPlayModule::class.java).registerAudioListener(audioListener)
            listening = true
        }
        controller.setAccount(account, DebugLogger.getString("pk_last_room_$account"))
    }

    /**
     * Forgetting presentedActionKey lets the next account get its own automatic launch popup.
     */
    override fun onAccountCleared() {
        controller.close()
        recovery.dismiss()
        presentedActionKey = null
        account = ""
        if (listening) {
            ServiceLocator.getIService(IAudioPlayModule::class.java).unregisterAudioListener(audioListener)
        }
        listening = false
    }

    override fun onForeground() {
        onAccountReady()
    }

    private val audioListener = object : AudioEventListener {
        override fun onAudioStateChanged(previousState: Int, state: Int) {
            // Only state 3 is reported as connected; every other state reports a disconnect.
            controller.onAudioConnection(state == 3)
        }

        override fun onAudioVolumeUpdate(volume: Int, uid: Int, speakingState: Int) = Unit

        override fun onAudioRouteChanged(routing: AudioVolumeInfo) {
            controller.onAudioRouteChanged(routing)
        }

        override fun onAudioErrorOccurred(errorCode: Int, extra: Int) = Unit

        override fun onAudioPlayStarted() = Unit

        override fun onMicMuteChanged(isMute: Boolean) = Unit

        override fun onMediaPlayerPlayingProgress(ts: Long) = Unit

        override fun onAudioPlayFinished() {
            // The end of playback is reported as an abnormal stop (normalExit false).
            controller.onRoomSessionStopped(false)
        }

        override fun onStreamStatusChanged(roomId: String?, userId: Int, errorCode: Int) {
            // The stream counts as connected only without an error code.
            controller.onAudioConnection(errorCode == 0)
        }

        override fun onLocalPublishingChanged(streamId: String, isPublishing: Boolean) {
            controller.onLocalStreamChanged(streamId, isPublishing)
        }
    }

    // ---- 媒体房生命周期 ----

    override fun onRoomSessionStarted(roomId: String, roomSessionProof: String?) {
        // A session can start before the account is resolved; resolving first keeps the last-room
        // key tied to the real user id.
        if (account.isEmpty()) {
            onAccountReady()
        }
        // Entering a different room stops local publishing first; re-entering the same room leaves
        // publishing as it is.
        if (controller.getRoomId() != roomId) {
            ServiceLocator.getIService(IAudioPlayModule::class.java).setEnablePushStream(false)
            ServiceLocator.getIService(IAudioPlayModule::class.java).stopPushLocalStream()
        }
        // onAccountReady and the recovery callback read this value back for the same account.
        DebugLogger.putString("pk_last_room_$account", roomId)
        controller.setRoomId(roomId, roomSessionProof ?: "")
    }

    override fun onRoomSessionStopped(normalExit: Boolean) {
        controller.onRoomSessionStopped(normalExit)
    }

    override fun onLocalStreamChanged(streamId: String, publishing: Boolean) {
        controller.onLocalStreamChanged(streamId, publishing)
    }

    override fun onAudioConnection(connected: Boolean) {
        controller.onAudioConnection(connected)
    }

    // ---- 业务事件 ----

    override fun onBusinessError(code: Int, message: String?) {
        // Only codes from 910001 to 910010 trigger a refresh and a toast; all other codes are
        // ignored.
        if (code in 910001..910010) {
            controller.refresh()
            ToastUtils.showShort(MultiRoomPkErrors.message(code, message))
        }
    }

    override fun onDirtyHint(roundId: String?, message: String?) {
        controller.markPoolDirty(roundId, message)
    }

    override fun getExpectedRoundId(): String? = controller.getPoolId()

    /**
     * Each call yields a fresh random UUID, so no two gift requests share an id.
     */
    override fun newGiftRequestId(): String = UUID.randomUUID().toString()

    // ---- 快照处理 ----

    private fun accepted(snapshot: MultiRoomPkResponseModels.Snapshot) {
        (snapshot.round?.rooms ?: emptyList()).forEach {
            // Reapplies the stored mute flag of every room in the round, read through muteKey.
            controller.setRoomMuted(it.roomId, isMuted(it.roomId))
        }
        // Auto-popup needs a task, a current room, no running round and an allowed action of
        // INVITE_RESPOND or MATCH_CONFIRM.
        val task = snapshot.task ?: return
        if (controller.getRoomId() == null || snapshot.round != null) return
        val allowedActions = snapshot.allowedActions ?: emptyList()
        if (allowedActions.none { it == "INVITE_RESPOND" || it == "MATCH_CONFIRM" }) return
        // 同一任务同一状态版本只自动弹出一次
        val actionKey = "${task.taskId}:${task.stateVersion}"
        // For task "t1" at state version 4 the key is "t1:4"; a later snapshot at version 5 pops
        // the dialog again.
        if (presentedActionKey == actionKey) return
        // Without a top activity the key is not recorded, so a later snapshot can still open the
        // dialog.
        val activity = ActivityUtils.getTopActivity() ?: return
        presentedActionKey = actionKey
        MultiRoomPkLaunchDialog(activity, this).show()
    }

    // ---- 静音状态（按账号、轮次、房间隔离） ----

    private fun muteKey(room: String): String =
        "pk_mute_$account:${controller.getSnapshot()?.round?.roundId}:$room"

    /**
     * Keys look like "pk_mute_42:r7:9" for account 42, round r7 and room 9; with no round the
     * middle part is "null".
     */
    fun isMuted(room: String): Boolean = DebugLogger.getBoolean(muteKey(room), false)

    fun setMuted(room: String, muted: Boolean) {
        // Persists first, then updates the controller so the flag survives later snapshots.
        DebugLogger.putBoolean(muteKey(room), muted)
        controller.setRoomMuted(room, muted)
    }

    // ---- 入口绑定 ----

    override fun bindLaunchEntry(entry: View, owner: Boolean) {
        // The entry starts hidden and becomes visible only for the owner in the multi-PK template
        // once the config loads; a load failure hides it again.
        entry.visibility = View.GONE
        if (!owner) return
        if (ServiceLocator.getIService(ILiveModuleService::class.java).getMicTypeNumber() != Constants.MICROOM_NUM_MULTI_PK) return
        controller.loadConfig(
            { _ ->
                controller.getSnapshot()?.task
                entry.visibility = View.VISIBLE
            },
            { entry.visibility = View.GONE }
        )
    }

    // ---- 弹窗拉起 ----

    override fun showLaunch(activity: Activity, roomId: String) {
        if (ServiceLocator.getIService(ILiveModuleService::class.java).getMicTypeNumber() != Constants.MICROOM_NUM_MULTI_PK) {
            ToastUtils.showShort("请先切换到多房PK房模板")
            return
        }
        val snapshot = controller.getSnapshot()
        // An existing task or round reopens the launch dialog instead of starting a new setup.
        if (snapshot?.task != null || snapshot?.round != null) {
            MultiRoomPkLaunchDialog(activity, this).show()
        } else {
            showNewLaunch(activity, roomId)
        }
    }

    fun showNewLaunch(activity: Activity, roomId: String) {
        // The setup dialog needs the loaded config; a load error is shown as a toast.
        controller.loadConfig(
            { config ->
                MultiRoomPkSetupDialog(activity, config) { directed, count, duration ->
                    launch(activity, roomId, directed, count, duration)
                }.show()
            },
            { ToastUtils.showShort(it) }
        )
    }

    override fun showRecovery(activity: Activity) {
        recovery.show(activity)
    }

    // ---- 启动流程 ----

    private fun launch(
        activity: Activity,
        roomId: String,
        directed: Boolean,
        count: Int,
        duration: Long
    ) {
        if (!directed) {
            // An undirected launch shows the launch dialog right away without waiting for the
            // start result.
            controller.startSession(roomId, count, duration) { ToastUtils.showShort(it) }
            MultiRoomPkLaunchDialog(activity, this).show()
            return
        }
        // A directed launch invites count - 1 rooms because the host's room fills one slot; count
        // 4 gives 3 invites.
        PkInviteFlow(
            activity, controller, roomId, null,
            count - 1,
            { targets, failure, complete ->
                controller.startGiveSession(roomId, count, duration, targets, failure, complete)
            },
            { MultiRoomPkLaunchDialog(activity, this).show() }
        ).start()
    }

    fun showAddInvite(activity: Activity, taskId: String) {
        val task = controller.getSnapshot()?.task ?: return
        val roomId = controller.getRoomId() ?: return
        // Guards against a stale task id or a task that has left the INVITING state.
        if (task.taskId != taskId || task.status != "INVITING") {
            ToastUtils.showShort("邀请任务已变化，请刷新状态")
            return
        }
        // Occupied slots are accepted rooms plus pending rooms whose deadline has not passed. With
        // roomCount 4, one accepted, one live pending and one expired pending, occupied is 2 and
        // remaining is 2.
        val occupied = (task.rooms ?: emptyList()).count {
            it.status == "ACCEPTED" ||
                (it.status == "PENDING" && it.deadlineAt > controller.getServerNow())
        }
        val remaining = task.roomCount - occupied
        if (remaining <= 0) {
            ToastUtils.showShort("邀请名额已满，请等待对方回应")
            return
        }
        PkInviteFlow(
            activity, controller, roomId, taskId,
            remaining,
            { targets, failure, complete ->
                controller.continueInvite(taskId, targets, failure, complete)
            },
            { MultiRoomPkLaunchDialog(activity, this).show() }
        ).start()
    }

    // ---- 接受邀请 ----

    fun acceptInvite(activity: Activity, taskId: String, failed: (String) -> Unit) {
        val service = ServiceLocator.getIService(ILiveModuleService::class.java)
        // Already in the multi-PK template, so the invite is answered directly.
        if (service.getMicTypeNumber() == Constants.MICROOM_NUM_MULTI_PK) {
            controller.respondInvite(taskId, true, failed)
            return
        }
        // The room view model is looked up from a FragmentActivity, so other activity types cannot
        // switch templates.
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            failed("当前页面不支持自动切换模板，请进入房间后重试")
            return
        }
        val viewModel: AbsRoomModel = service.getRoomViewModel(fragmentActivity)
        // On a finished switch the invite is accepted automatically; a switch failure goes
        // straight to failed.
        val started = viewModel.startTemplateSwitch(
            Constants.MICROOM_NUM_MULTI_PK,
            null,
            { controller.respondInvite(taskId, true, failed) },
            { failed(it) }
        )
        when (started) {
            RoomTemplateOperationCoordinator.StartStatus.STARTED ->
                ToastUtils.showShort("正在切换到多房PK房，完成后将自动接受邀请")
            RoomTemplateOperationCoordinator.StartStatus.DUPLICATE -> {
                // A duplicate request is acceptable if the template is already multi-PK by now;
                // otherwise the switch is reported as incomplete.
                if (service.getMicTypeNumber() == Constants.MICROOM_NUM_MULTI_PK) {
                    controller.respondInvite(taskId, true, failed)
                } else {
                    failed("模板切换未完成，请重试")
                }
            }
            // Any other start status is left without further action.
            RoomTemplateOperationCoordinator.StartStatus.BUSY ->
                failed("模板切换中，请稍候")
            else -> Unit
        }
    }

}
