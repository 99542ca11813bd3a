/*
 * Listens for Tencent IM events once init has registered a listener, and turns custom single-chat
 * messages into app actions. Message conversion runs on an IO thread, and handleMessage and the
 * popup queue run on the main thread. A new message is either answered at once as a multi-room PK
 * hint or dropped if it has no userID. Otherwise it is decoded as JSON into an IMMessageBean,
 * filtered by chat type and teenager mode, then dispatched on msgType. Popups shown over Homepage
 * share the popups list, so they appear one at a time in arrival order.
 */
package com.telroren.pimenton.temporary

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.channel.api.IMultiRoomPkModule
import com.telroren.pimenton.home.Homepage
import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.im.bean.MessageInfoUtil
import com.telroren.pimenton.login.ILoginModule
import com.telroren.pimenton.main.widge.DispatchInvitePopup
import com.telroren.pimenton.main.widge.SkillOrderPopup
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkPush
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.imcommon.eventbean.CallFansEventbusBean
import com.telroren.pimenton.oldlib.imcommon.eventbean.PlatformInfoBean
import com.telroren.pimenton.protocol.eventbus.RefreshUnReadDotEvent
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.temporary.api.IGlobalImService
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.transmit.api.IMEventListener
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.LogFileUtils
import com.telroren.pimenton.utils.json.JsonUtils
import com.telroren.wtp.anotation.NoProguard
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.AppInfoUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * desc : Im 全局消息监听
 */
@Service
@NoProguard
class GlobalImService : AbsXService(), IGlobalImService {

    /**
     * Log tag used by the warnings in this class.
     */
    companion object {
        const val TAG = "GlobalImService"
    }

    /**
     * FIFO of popups waiting over Homepage. The element at index 0 is the one on screen, and the
     * rest are shown in turn as each is dismissed. Only the main thread touches it.
     */
    var popups = arrayListOf<BasePopupWindow>()

    /**
     * Must be called before any messages can arrive. It registers a single listener with the IM
     * login service that stays in place for the life of the service.
     */
    override fun init() {
        Logger.verbose("ImNotifyManager  customConfig")
        ServiceLocator.getService(IIMLoginService::class.java).addIMEventListener(object : IMEventListener() {
            // Another device took the IM session, so the app logs the user out with a message.
            override fun onForceOffline() {
                Logger.warn(TAG, "im在其它终端登录")
                ServiceLocator.getService(ILoginModule::class.java).forceLogout("您的账号已在其它终端登录")
            }

            // Messages whose userID is empty count as group messages. They skip the PK check, are
            // logged, and are then ignored.
            override fun onNewMessage(msg: V2TIMMessage) {
                super.onNewMessage(msg)
                if (!TextUtils.isEmpty(msg.userID)) {
                    val data = msg.customElem?.data?.toString(Charsets.UTF_8)
                    // A null custom payload is passed as an empty string, so the PK check always
                    // gets a non-null argument.
                    if (MultiRoomPkPush.isDirtyHint(data ?: "")) {
                        // The user ID is captured now and compared again on the main thread. If
                        // the account changed before the task runs, the hint is dropped.
                        val userId = ServiceLocator.getService(IUserModule::class.java).userId
                        AndroidSchedulers.mainThread().scheduleDirect {
                            if (userId == ServiceLocator.getService(IUserModule::class.java).userId) {
                                ServiceLocator.getService(IMultiRoomPkModule::class.java).onDirtyHint(null, null)
                            }
                        }
                        // A PK hint is consumed here. It is never logged or passed to
                        // handleMessage.
                        return
                    }
                }

                Logger.infoFormat(TAG, "收到消息 userID=%s groupId=%s msgID=%s random=%d", msg.userID,
                    msg.groupID, msg.msgID, msg.random)

                if (TextUtils.isEmpty(msg.userID)) {
                    // 不支持非单租消息
                    return
                }

                // Building the MessageInfo happens on the IO scheduler. handleMessage is then
                // posted back to the main thread because it touches UI and popups.
                Schedulers.io().scheduleDirect {
                    val msgInfo = MessageInfoUtil.createMessageInfo(msg)
                    AndroidSchedulers.mainThread().scheduleDirect {
                        handleMessage(msgInfo, msg)
                    }
                }
            }
        })
    }

    /**
     * Returns true when teenager mode is on and the type is anything other than 49 or 50. Those
     * two are the types that switch teenager mode in handleMessage, so the mode can still be
     * changed while it is active.
     */
    private fun doTeenagersIntercept(bean: IMMessageBean): Boolean {
        var intercept = false
        // 如果是青少年模式,部分消息拦截
        ServiceLocator.getService(ITeenagerService::class.java).run {
            if (isTeenagersMode()) {
                if (!(bean.msgType == 50 || bean.msgType == 49)) {
                    // 青少年模式下的拦截消息
                    intercept = true
                }
            }
        }
        return intercept
    }

    private fun handleMessage(msgInfo: MessageInfo, message: V2TIMMessage) {
        // This runs before the payload checks, so type 4160 refreshes the unread dot even when the
        // custom data is missing or is not valid JSON.
        if (msgInfo.msgType == 4160 && !ServiceLocator.getService(ITeenagerService::class.java).isTeenagersMode()) {
            EventBusUtils.post(RefreshUnReadDotEvent())
        }
        // Any exception, such as malformed JSON or a failure inside a branch, is caught at the end
        // and only printed, so one bad message cannot break the listener.
        try {
            //数据格式错误
            if (null == message.customElem || null == message.customElem.data) {
                return
            }

            // With no foreground activity, nothing is handled, including the non-UI branches such
            // as log upload and teenager mode changes.
            val activity = ActivityUtils.getTopActivity() ?: return

            val data = String(message.customElem.data, Charsets.UTF_8)

            val bean = JsonUtils.fromJson(data, IMMessageBean::class.java)
            Logger.debug(TAG, "收到消息id${bean.toString()}")
            // Only payloads whose chattype is 99 go on to dispatch. All others are dropped
            // silently.
            if (bean.chattype != 99) return

            if (doTeenagersIntercept(bean)) {
                return
            }

            when (bean.msgType) {
                -1 -> {
                    // 保存 LOG 后 暴露 LOGId 给 服务端
                    Schedulers.io().scheduleDirect {
                        LogFileUtils.uploadLog(
                            AppContextHolder.getApplication(),
                            ServiceLocator.getService(IUserModule::class.java).userId
                        ) {
                            val map: MutableMap<String, Any> = HashMap()
                            // The current time in milliseconds is used as the feedback list ID.
                            map["feedbackListId"] = System.currentTimeMillis()
                            map["network"] = NetworkUtils.getNetworkType()
                            map["osVersion"] = com.blankj.utilcode.util.DeviceUtils.getSDKVersionName()
                            map["clientType"] = 2
                            map["bundleId"] = AppInfoUtils.getPackageName(AppContextHolder.getApplication())
                            map["version"] = AppInfoUtils.getVersionName(AppContextHolder.getApplication())
                            map["buildVersion"] = ""
                            map["logUrl"] = it
                            // The API call runs in a coroutine. Local logs are cleared only if the
                            // call returns without an exception, so a failed report keeps them for
                            // a later try.
                            GlobalScope.launch {
                                try {
                                    HttpApiProvider.getApi().logFile(map)
                                    LogFileUtils.clearLogs()
                                } catch (e: Exception) {
                                    Logger.error("api.logFile error", e)
                                }
                            }
                        }
                    }
                }
                // The message body is forwarded over EventBus for other screens to react to.
                7 -> {
                    val msg = bean.msgBody
                    EventBusUtils.post(CallFansEventbusBean(msg))
                }
                // Unlike types 41 to 46, this invite popup is shown without checking whether the
                // user is in a session, and it passes false as the third constructor argument.
                40 -> {
                    val dispatchInvitePopup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean, false)
                    popupsHandle(dispatchInvitePopup, ActivityUtils.getTopActivity())
                }
                // Types 41, 42, 43, 44 and 46 are shown only while the live module reports a
                // session. Type 45 has no branch and falls to else.
                41 -> {
                    if (!ServiceLocator.getService(ILiveModule::class.java).justInSession()) {
                        return
                    }

                    val popup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean)
                    popupsHandle(popup, ActivityUtils.getTopActivity())
                    Logger.info("弹窗消息_派单消息" + message.msgID + " " + bean.msgBody)
                }

                42 -> {
                    if (!ServiceLocator.getService(ILiveModule::class.java).justInSession()) {
                        return
                    }
                    val dispatchInvitePopup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean)

                    popupsHandle(dispatchInvitePopup, ActivityUtils.getTopActivity())

                }
                43 -> {
                    if (!ServiceLocator.getService(ILiveModule::class.java).justInSession()) {
                        return
                    }
                    val popup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean)

                    popupsHandle(popup, ActivityUtils.getTopActivity())

                }
                44 -> {
                    if (!ServiceLocator.getService(ILiveModule::class.java).justInSession()) {
                        return
                    }
                    val popup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean)
                    popupsHandle(popup, ActivityUtils.getTopActivity())
                    Logger.info("弹窗消息_礼物消息1 " + message.msgID + " " + bean.msgBody)
                }
                46 -> {
                    if (!ServiceLocator.getService(ILiveModule::class.java).justInSession()) {
                        return
                    }
                    val popup = DispatchInvitePopup(ActivityUtils.getTopActivity(), bean)
                    popupsHandle(popup, ActivityUtils.getTopActivity())
                    Logger.info("弹窗消息_礼物消息2 " + message.msgID + " " + bean.msgBody)
                }
                // The message body is handed to the login module's blockUser.
                47 -> {
                    ServiceLocator.getService(ILoginModule::class.java).blockUser(bean.msgBody)
                }

                49 ->
                    ServiceLocator.getService(ITeenagerService::class.java)
                        .setTeenagersMode("2")
                50 ->
                    ServiceLocator.getService(ITeenagerService::class.java)
                        .setTeenagersMode("1")
                // This uses the activity captured above, not a fresh lookup. The popup is told
                // whether that activity is the channel page.
                51 -> {//技能单
                    val isCurrentInChannelPage =
                        ServiceLocator.getService(ILiveModule::class.java).isCurrentInChannelPageActivity()

                    val skillOrderPopup = SkillOrderPopup(activity, bean, isCurrentInChannelPage)
                    popupsHandle(skillOrderPopup, activity)
                }
                52 -> {//多端登陆
                    val platformInfoBean: PlatformInfoBean? = PlatformInfoBean.getPlatformInfo(bean.msgBody)
                    if (platformInfoBean != null) {

                        when (platformInfoBean.platform) {
                            "1" -> {
                                val showMsg = ServiceLocator.getService(ILiveModule::class.java).isLiving()

                                ServiceLocator.getService(ILiveModule::class.java).leaveChannelFromOut()
                                if (ServiceLocator.getService(ILiveModule::class.java).isCurrentInChannelPageActivity(activity)) {
                                    activity.finish()
                                }

                                // After a 300 ms delay, the notice goes to whatever activity is
                                // then on top. It appears as a dialog if that activity is not
                                // finishing, otherwise as a toast. Nothing is shown if the user
                                // was not live.
                                BaseApp.postDelayed(Runnable {
                                    if (showMsg) {
                                        val act: Activity? = ActivityUtils.getTopActivity()
                                        if (act != null && !act.isFinishing) {
                                            DialogUtils.showTipDialog(act, BaseApp.application.getString(R.string.other_join_channel), null)
                                        } else {
                                            ToastUtils.showShort(R.string.other_join_channel)
                                        }
                                    }
                                }, 300)
                            }
                            else -> {
                                Logger.warn(TAG, "code 52 and platform is not support")
                            }
                        }
                    }
                }
                // The body is read as JSON, and its "toast" field is shown if it is present and
                // not empty. A null body returns early, and parse errors are ignored.
                59 -> {
                    val jsonString = bean.msgBody ?: return
                    try {
                        val toast = JSONObject(jsonString).optString("toast", "")
                        if (!TextUtils.isEmpty(toast)) {
                            ToastUtils.showShort(toast)
                        }
                    } catch (e: Exception) {
                    }

                }
                else -> {

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 绿点弹窗需要放入队列按顺序弹出
     */
    private fun popupsHandle(popup: BasePopupWindow, activity: Activity) {
        // Popups over any activity other than Homepage bypass the queue and show immediately, even
        // while queued ones exist.
        if (activity !is Homepage) {
            popup.showPopupWindow()
        } else {
            popups.add(popup)
            // The popup is shown only if it is the sole entry. For example, if A, B and C arrive
            // together, A shows while B and C wait.
            if (popups.size == 1) {
                popup.showPopupWindow()
            }
            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // On dismiss, the popup removes itself and the new head is shown. When A
                    // closes, B appears, then C after B closes, and the chain stops once the list
                    // is empty.
                    popups.remove(popup)
                    if (popups.size == 0) return

                    popups[0].showPopupWindow()
                }
            })
        }
    }
}
