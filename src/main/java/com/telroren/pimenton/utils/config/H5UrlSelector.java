/*
 * Picks the H5 base URL. A non-blank remote value, trimmed, wins but must be HTTP(S) with a host.
 * Otherwise the trimmed API URL is returned without any check, and is empty when both inputs are
 * blank.
 */
package com.telroren.pimenton.utils.config;

import java.net.URI;

/**
 * 根据远程配置和API地址，选择最终应使用的H5基础URL。
 * <p>
 * 优先使用远程配置中的H5地址；当远程地址缺失时，回退至API地址。
 */
public final class H5UrlSelector {

    private H5UrlSelector() {
    }

    /**
     * 计算最终生效的H5基础URL。
     *
     * @param remoteH5BaseUrl 远程配置期望的H5基础URL，可为空
     * @param apiBaseUrl API基础URL
     * @return 最终生效的H5基础URL
     */
    public static String selectH5BaseUrl(String remoteH5BaseUrl, String apiBaseUrl) {
        String normalizedRemote = trimOrEmpty(remoteH5BaseUrl);
        if (!normalizedRemote.isEmpty()) {
            // An invalid remote value throws; it never falls back to the API URL.
            validateRemoteH5Url(normalizedRemote);
            return normalizedRemote;
        }
        return trimOrEmpty(apiBaseUrl);
    }

    private static String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    private static void validateRemoteH5Url(String remoteH5BaseUrl) {
        try {
            URI uri = new URI(remoteH5BaseUrl);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                throw new IllegalArgumentException("远程H5基础地址无效: " + remoteH5BaseUrl);
            }
        } catch (Exception e) {
            // Rethrows this method's own IllegalArgumentException as is, so only other failures
            // such as URISyntaxException get wrapped.
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e;
            }
            throw new IllegalArgumentException("远程H5基础地址无效: " + remoteH5BaseUrl, e);
        }
    }
}
