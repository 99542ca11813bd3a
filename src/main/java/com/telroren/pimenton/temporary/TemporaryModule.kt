/*
 * Implements the temporary-module service by forwarding each call to other services looked up
 * through ServiceLocator, and holds no state of its own between calls. Web requests go to
 * WebRequestFilter, and the gray-page and thumbnail-avatar flags come from the dynamic config
 * service. Real-name verification builds a query-string URL from the user module's token and
 * phone, then opens it on the current top activity. On vivo devices, turning on push stores the
 * resulting registration id as the IM login service's push token.
 */
package com.telroren.pimenton.temporary

import android.text.TextUtils
import android.webkit.WebResourceResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.utils.IMFunc
import com.vivo.push.PushClient
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.temporary.api.ITemporaryModule
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.url.H5UrlConfig
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.pimenton.web.filter.WebRequestFilter
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.anotation.NoProguard
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.AppInfoUtils

@Service
@NoProguard
public class TemporaryModule : AbsXService(), ITemporaryModule {

    override fun filterRequest(url: String?): WebResourceResponse? {
        return WebRequestFilter.filter(url)
    }

    /**
     * The base URL gets "?token=..." appended directly, so it must not already carry a query
     * string. With roomId "r1" and a null from, the URL ends "&appVersion=<version>&roomId=r1".
     * Empty or null roomId and from are left out entirely.
     */
    override fun goRealName(roomId: String?, from: String?) {
        var url = H5UrlConfig.getRealNameUrl()
        val token = ServiceLocator.getService(IUserModule::class.java).token
        // 判断是否填写了手机号
        val bePhone = !StringUtils.isEmpty(ServiceLocator.getService(IUserModule::class.java).userPhone)
        url += "?token=" + token + "&bePhone=" + (if (bePhone) 1 else 0) + "&appVersion=" + AppInfoUtils.getVersionName(BaseApp.instance)
        if (!TextUtils.isEmpty(roomId)) {
            url += "&roomId=$roomId"
        }
        if(!TextUtils.isEmpty(from)){
            url += "&from=$from"
        }

        // If no activity is on top, or the top one is finishing, the page is silently not opened.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null && !activity.isFinishing) {
            WebActivityLauncher.start(activity, url)
        }
    }

    override fun isGrayLayer(): Boolean {
        return ServiceLocator.getService(IDynamicConfigService::class.java).isAllPageGray
    }

    override fun isThumbnailAvatar(): Boolean {
        return ServiceLocator.getService(IDynamicConfigService::class.java).isThumbnailAvatar
    }

    /**
     * Runs only on vivo-brand devices. The callback treats state 0 as success and reads regId back
     * from the client. A null regId, or any nonzero state, leaves the existing push token
     * unchanged.
     */
    override fun preVivoPushToken() {
        if (IMFunc.isBrandVivo()) {
            PushClient.getInstance(AppContextHolder.getContext())
                    .turnOnPush { state ->
                        if (state == 0) {
                            val regId = PushClient.getInstance(AppContextHolder.getContext()).regId
                            if (regId != null) {
                                Logger.info(TAG, "vivopush open vivo push success regId = $regId")
                                ServiceLocator.getService(IIMLoginService::class.java).pushToken = regId
                            }
                        } else{
                            Logger.info(TAG, "vivopush open vivo push fail state = $state")
                        }
                    }
        }
    }

    public companion object{
        const val TAG = "TemporaryModule"
    }
}
