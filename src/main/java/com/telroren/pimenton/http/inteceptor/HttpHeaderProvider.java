package com.telroren.pimenton.http.inteceptor;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.utils.VersionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of the app's requests: platform, version and the user's token. */
public final class HttpHeaderProvider {
    private HttpHeaderProvider() {
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("platform", "android");
        headers.put("appVersion", VersionUtils.getAppVersion(BaseApp.instance));
        headers.put("token", ServiceLocator.getService(IUserModule.class).getToken());
        return headers;
    }
}
