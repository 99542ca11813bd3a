package com.telroren.pimenton.utils.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.telroren.wtp.app.AppContextHolder;

/**
 * The server environment: 0 online, 1 pre-release, 2 test, 3 custom. The custom type uses the origin
 * saved by the environment switch; the others use the server this build points at, the setting
 * "pimenton.server" (a system property of the host), by default this machine on port 8080.
 */
public final class EnvConfig {
    public static final String SERVER_SETTING = "pimenton.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    private static final String PREFS = "env_config";
    private static final String KEY_ENV_TYPE = "env_type";
    private static final String KEY_CUSTOM_BASE_URL = "custom_base_url";

    private EnvConfig() {
    }

    public static int getEnvType() {
        return prefs().getInt(KEY_ENV_TYPE, 0);
    }

    public static void setEnvType(int envType) {
        prefs().edit().putInt(KEY_ENV_TYPE, envType).apply();
    }

    public static String getCustomBaseUrl() {
        return prefs().getString(KEY_CUSTOM_BASE_URL, "");
    }

    public static void setCustomBaseUrl(String baseUrl) {
        prefs().edit().putString(KEY_CUSTOM_BASE_URL, baseUrl).apply();
    }

    /** The API base URL, ending with "/". */
    public static String getBaseUrl() {
        String url = getEnvType() == 3 ? getCustomBaseUrl() : System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
