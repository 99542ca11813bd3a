/*
 * Stores the teenager mode as a string code under one preference key and sends the user to the
 * page that matches it. "0" is returned when nothing is stored, "1" is ban mode, and both "1" and
 * "2" count as teenager mode. setTeenagersMode compares the requested code with the stored one and
 * forces "2" for young users. On a change it clears floating room and player windows, opens the
 * matching page and then saves the code. showTeenagerDialog builds a notice dialog that cannot be
 * cancelled, with links to a description page and a protocol web page.
 */
package com.telroren.pimenton.teenager

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow
import com.telroren.pimenton.oldlib.roommanager.FloatPlayerWindowUtils
import com.telroren.pimenton.report.ReportHelper
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.ui.util.NetworkChecker
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.anotation.NoProguard
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.PreferenceUtils

/**
 * 青少年模式
 */
@Service
@NoProguard
class TeenagerService : AbsXService(), ITeenagerService {

    companion object {
        /**
         * Every read and write of the mode code goes through PreferenceUtils under this key.
         */
        const val CACHE_TEENAGERS_MODE_KEY = "cacheTeenagersModeKey"
        const val TAG = "TeenagerService"
    }

    override fun showTeenagerDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity, R.style.ShareDialog)
        // Both outside touches and back-cancel are disabled, so only the click handlers below
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.wl_teenager_module_dialog)
        dialog.findViewById<View>(R.id.tv_button_know).setOnClickListener {
            // While the network checker reports invalid, the click does nothing and the dialog
            // stays open.
            if (NetworkChecker.isInvalid(activity)) return@setOnClickListener
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.ll_teenager_enter).setOnClickListener {
            // 跳转到页面说明页面
            AppRouter.navigate(
                "/teenagers/descPage"
            )
            // Navigation runs before this check, so the description page opens even when the
            // dialog then stays open.
            if (NetworkChecker.isInvalid(activity)) return@setOnClickListener
            dialog.dismiss()
        }

        val protocolTV = dialog.findViewById<TextView>(R.id.tv_protect_rule)
        // Assigning flags replaces all existing paint flags with underline alone, which is why
        // anti-aliasing is set again afterwards.
        protocolTV.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        protocolTV.paint.isAntiAlias = true
        protocolTV.setTextColor(
            ContextCompat.getColor(
                AppContextHolder.getAppContext(), R.color.color_80282828
            )
        )
        protocolTV.setOnClickListener {
            val map = HashMap<String, Any>()
            map["callborad_webUrl"] = AppConfig.getTeenagersProtocolUrl()
            map["callborad_native"] = true
            AppRouter.navigateWithParams(
                "/common/CallboradWebViewActivity", map
            )
        }
        // The event is reported when the dialog is built, not when it is clicked, and the caller
        // must show the returned dialog.
        ReportHelper.onEvent("click_know_teenagers")
        return dialog
    }

    /**
     * 清除悬浮窗口
     */
    fun cleanFloatWindow() {
        // Leaving the channel is requested only when the room float window exists; the float
        // player is dismissed in every case.
        val floatWindow = FloatWindow.get("FLOAT_WINDOW_ROOM")
        if (floatWindow != null) {
            //退出聊天室
            ServiceLocator.getService(
                ILiveModule::class.java
            ).leaveChannelFromOut()
        }
        FloatPlayerWindowUtils.dismissFloatPlayer()
    }

    override fun clear() {
        val sp = PreferenceUtils.getInstance(AppContextHolder.getContext())
        // Resets to "0", the same value getTeenagersType returns when nothing is stored.
        sp.putString(CACHE_TEENAGERS_MODE_KEY, "0")
    }

    override fun enterTeenagersMode(isYounger: Boolean) {
        // With isYounger true, "2" is written first, so the ban check fails and the mode page
        // opens. Otherwise the stored code decides, and any code but "1", including "0", opens the
        // mode page.
        if (isYounger) {
            val sp = PreferenceUtils.getInstance(AppContextHolder.getContext())
            sp.putString(CACHE_TEENAGERS_MODE_KEY, "2")
        }
        if (isTeenagersBanMode()) {
            AppRouter.openTeenagersBanPage()
        } else {
            AppRouter.openTeenagersModePage()
        }
    }

    override fun getTeenagersType(): String {
        val sp = PreferenceUtils.getInstance(AppContextHolder.getContext())
        return sp.getString(
            CACHE_TEENAGERS_MODE_KEY, "0"
        )
    }

    override fun isTeenagersBanMode(): Boolean {
        return getTeenagersType() == "1"
    }

    override fun isTeenagersMode(): Boolean {
        val teenagersType = getTeenagersType()
        return teenagersType == "2" || teenagersType == "1"
    }

    override fun setTeenagersMode(teenagersMode: String): Boolean {
        // The previous code is read before anything changes so the comparison below detects a real
        // switch.
        val lastMode = getTeenagersType()
        var newMode = teenagersMode
        val userModule = ServiceLocator.getService(
            IUserModule::class
                  .java
        )

        val isYounger = userModule.isYoungUser
        Logger.info(
            TAG,
            "setTeenagersMode lastMode = $lastMode newMode = $newMode isYounger = $isYounger"
        )
        // Young users are pinned to "2". For example, a request for "0" becomes "2", and if "2" is
        // already stored the method returns false without navigating.
        if (isYounger) {
            newMode = "2"
        }
        if (newMode != lastMode) {
            // A code outside "0", "1" and "2" matches no branch, so nothing is cleared or opened,
            // but it is still saved and true is returned.
            when (newMode) {
                "0" -> {
                    cleanFloatWindow()
                    AppRouter.openNormalModePage()
                }
                "1" -> {
                    cleanFloatWindow()
                    AppRouter.openTeenagersBanPage()
                }
                "2" -> {
                    cleanFloatWindow()
                    AppRouter.openTeenagersModePage()
                }
            }
            // The code is written only after navigation and only on a change, and true tells the
            // caller a switch happened.
            val sp = PreferenceUtils.getInstance(AppContextHolder.getContext())
            sp.putString(CACHE_TEENAGERS_MODE_KEY, newMode)
            return true
        }
        return false
    }
}
