/*
 * Wraps room operations as small callable objects: each class takes what it needs in its
 * constructor and does the work when invoked. The suspend actions call the HTTP API from
 * HttpApiProvider. They rethrow CancellationException so coroutine cancellation still propagates,
 * and turn other failures into a short toast. The plain actions are () -> Unit callbacks that open
 * the overlay settings screen or hand leaving to IChannelJoinService, found through
 * ServiceLocator.
 */
package com.telroren.pimenton.channel.emote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.share.helper.ShareHelper
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.log.Logger

import java.util.concurrent.CancellationException

/**
 * 房间操作Action类
 * 包含各种房间操作相关的Action类
 */
object RoomActions {

    /**
     * 屏蔽房间Action
     */
    class BlockRoomAction(private val body: Map<String, Any>, private val activity: AppCompatActivity, private val service: ILiveModuleService) {
        /**
         * Must be called from a coroutine, since the API call suspends; the result is reported
         * only through LiveUtils or a toast, never returned.
         */
        suspend operator fun invoke(): Unit {
            val fallback = "封禁房间失败，请稍后重试"
            return try {
                val api = HttpApiProvider.get()
                val result = api.blockRoom(body)

                // Both 0 and 200 count as success; any other code shows the server message, or the
                // fallback text when that message is null or blank.
                if (result.code == 0 || result.code == 200) {
                    LiveUtils.onRoomBlocked(activity, service)
                    Unit
                } else {
                    val message = result.message?.takeIf { it.isNotBlank() } ?: fallback
                    ToastUtils.showShort(message)
                    Unit
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the calling coroutine is not mistaken for a failure
                // and toasted.
                throw e
            } catch (e: ApiException) {
                // Caught before the generic Exception so that errorMessage, not the exception
                // message, is shown; this path is not logged.
                val message = e.errorMessage?.takeIf { it.isNotBlank() } ?: fallback
                ToastUtils.showShort(message)
                Unit
            } catch (e: Exception) {
                Logger.log("blockRoom failed: ${e.message}")
                val message = e.message?.takeIf { it.isNotBlank() } ?: fallback
                ToastUtils.showShort(message)
                Unit
            }
        }
    }
    /**
     * 分享房间Action
     */
    class ShareRoomAction(private val req: ShareListReq, private val context: Context) {
        suspend operator fun invoke(): Unit {
            try {

                // A failure in the request or in showing the share sheet lands in the generic
                // catch below with one fixed message.
                val result = HttpApiProvider.get().shareRoom(req)
                ShareHelper.showShare(context, result, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.log("shareRoom failed: ${e.message}")
                ToastUtils.showShort("分享失败，请稍后重试")
            }
        }
    }

    /**
     * 分享情侣房间Action
     */
    class ShareCoupleRoomAction(private val req: ShareListReq, private val context: Context) {
        suspend operator fun invoke(): Unit {
            try {
                // Same request, share call and error handling as ShareRoomAction; only the
                // caller-built req differs.
                val result = HttpApiProvider.get().shareRoom(req)
                ShareHelper.showShare(context, result, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.log("shareRoom failed: ${e.message}")
                ToastUtils.showShort("分享失败，请稍后重试")
            }
        }
    }

    /**
     * 开启悬浮窗权限Action
     */
    class OverlayPermissionAction(private val activity: Activity) : () -> Unit {
        override fun invoke() {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package URI points the settings screen at this app's own overlay
                    // permission entry.
                    data = Uri.parse("package:${BaseApp.instance.packageName}")
                }
                // Only an AppCompatActivity launches the screen; for any other Activity, invoke
                // does nothing, and results come back with request code 0.
                if (activity is AppCompatActivity) {
                    activity.startActivityForResult(intent, 0)
                }
            } catch (e: Exception) {
                // If the intent cannot be started, for example when no activity handles it, a
                // toast replaces the crash.
                ToastUtils.showShort("进入设置页面失败，请手动前往设置")
            }
        }
    }

    /**
     * 离开房间Action
     */
    class LeaveRoomAction(private val activity: Activity, private val roomViewModel: AbsRoomModel) : () -> Unit {
        override fun invoke() {
            ServiceLocator.getService(IChannelJoinService::class.java).leaveChannel(activity, roomViewModel)
        }
    }

    /** Whether a user may send gifts to themselves, as the app's config says. */
    fun canSendGiftToSelf(): Boolean =
        ServiceLocator.getService(IDynamicConfigService::class.java).getConfigBoolean("sendGiftToSelf", false)
}
