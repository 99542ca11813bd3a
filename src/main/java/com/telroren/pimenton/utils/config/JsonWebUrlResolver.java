package com.telroren.pimenton.utils.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 对 JSON 中的 webUrl 字段执行绝对化处理。
 * <p>
 * 当 webUrl 本身已经是完整地址时保持不变；
 * 当 webUrl 是相对路径时，基于运行期 H5 基础地址补齐绝对 URL。
 */
public final class JsonWebUrlResolver {

    private JsonWebUrlResolver() {
    }

    /**
     * 解析 JSON 字符串中的 webUrl 字段。
     *
     * @param json 原始 JSON 字符串
     * @param h5BaseUrl 运行期 H5 基础地址
     * @return 若存在 webUrl 字段且处理成功则返回处理后的 JSON，否则返回原始 JSON
     */
    public static String resolveWebUrl(String json, String h5BaseUrl) {
        // Null or blank input is returned as is.
        if (json == null || json.trim().isEmpty()) {
            return json;
        }

        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) {
                return json;
            }

            JsonObject jsonObject = root.getAsJsonObject();
            JsonElement webUrlElement = jsonObject.get("webUrl");
            // Only a string webUrl on a root object is rewritten. Any other shape returns the
            // input untouched.
            if (webUrlElement == null || !webUrlElement.isJsonPrimitive() || !webUrlElement.getAsJsonPrimitive().isString()) {
                return json;
            }

            // If resolving fails, the IllegalArgumentException is caught below and the original
            // JSON is returned. On success the whole object is re-serialized, so formatting may
            // differ from the input.
            jsonObject.addProperty("webUrl", ActivityUrlResolver.resolveActivityUrl(webUrlElement.getAsString(), h5BaseUrl));
            return jsonObject.toString();
        } catch (RuntimeException ignored) {
            return json;
        }
    }
}
