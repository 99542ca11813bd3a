/*
 * Turns an activity address into an absolute HTTP(S) URL. An address that carries a scheme is
 * checked and returned as is. One without a scheme is treated as a path and joined onto the base
 * URL, after the base passes the same HTTP(S)-with-host check. Both inputs are trimmed first, and
 * every failure surfaces as IllegalArgumentException.
 */
package com.telroren.pimenton.utils.config;

import java.net.URI;

/**
 * 活动H5地址绝对化工具。
 * <p>
 * 当活动地址本身已带协议头时，直接校验后使用；
 * 当活动地址是路径时，会拼接运行期 H5 基础地址。
 */
public final class ActivityUrlResolver {

    private ActivityUrlResolver() {
    }

    /**
     * 解析活动H5地址。
     *
     * @param activityUrl 活动原始地址或路径
     * @param h5BaseUrl 运行期 H5 基础地址
     * @return 可直接打开的完整 HTTP(S) 地址
     */
    public static String resolveActivityUrl(String activityUrl, String h5BaseUrl) {
        String normalizedActivityUrl = trimOrEmpty(activityUrl);
        if (normalizedActivityUrl.isEmpty()) {
            throw new IllegalArgumentException("活动地址为空");
        }

        URI activityUri = parseUri(normalizedActivityUrl);
        // Only a scheme marks an address as absolute, so "//host/x" counts as a path and becomes
        // base + "/host/x".
        if (activityUri.getScheme() != null) {
            if (activityUri.getHost() == null || !("http".equalsIgnoreCase(activityUri.getScheme())
                    || "https".equalsIgnoreCase(activityUri.getScheme()))) {
                throw new IllegalArgumentException("活动地址必须使用 HTTP(S): " + normalizedActivityUrl);
            }
            // The trimmed input is returned without further normalisation.
            return normalizedActivityUrl;
        }

        String normalizedBaseUrl = trimOrEmpty(h5BaseUrl);
        if (normalizedBaseUrl.isEmpty()) {
            throw new IllegalArgumentException("H5 基础地址未就绪");
        }

        URI baseUri = parseUri(normalizedBaseUrl);
        if (baseUri.getHost() == null || !("http".equalsIgnoreCase(baseUri.getScheme())
                || "https".equalsIgnoreCase(baseUri.getScheme()))) {
            throw new IllegalArgumentException("H5 基础地址无效: " + normalizedBaseUrl);
        }

        return normalizedBaseUrl.replaceAll("/+$", "") + "/"
                + normalizedActivityUrl.replaceFirst("^/+", "");
    }

    private static URI parseUri(String value) {
        try {
            return new URI(value);
        } catch (Exception e) {
            throw new IllegalArgumentException("活动地址格式无效: " + value, e);
        }
    }

    private static String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }
}
