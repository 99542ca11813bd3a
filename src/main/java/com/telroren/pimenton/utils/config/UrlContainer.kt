package com.telroren.pimenton.utils.config

/**
 * The API base URL of the HTTP layer: EnvConfig's server setting.
 */
object UrlContainer {
    @JvmStatic
    val baseUrl: String
        get() = EnvConfig.getBaseUrl()
}
