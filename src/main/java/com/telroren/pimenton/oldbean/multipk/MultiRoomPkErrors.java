/*
 * Maps the ten multi-room PK error codes, 910001 to 910010, to user-facing Chinese text, letting a
 * non-blank server message take precedence over the built-in text.
 */
package com.telroren.pimenton.oldbean.multipk;

public final class MultiRoomPkErrors {
    private MultiRoomPkErrors() {
    }

    public static boolean isPk(int code) {
        // Both bounds are inclusive, and every code in this range has its own case in message
        // below.
        return code >= 910001 && code <= 910010;
    }

    public static String message(int code, String message) {
        // A message made only of whitespace counts as blank and falls through to the code table.
        if (message != null && !message.trim().isEmpty()) return message;
        switch (code) {
            case 910001:
                return "PK请求参数有误，请重新操作";
            case 910002:
                return "登录状态已失效，请重新登录";
            case 910003:
                return "PK状态已变化，请刷新后操作";
            case 910004:
                return "本次请求编号已用于另一组参数，请核对原操作";
            case 910005:
                return "PK会话已失效，请重新返回房间";
            case 910006:
                return "多房PK暂未开放";
            case 910007:
                return "房间已参加其他PK任务";
            case 910008:
                return "请升级App后参与多房PK送礼";
            case 910009:
                return "送礼时比赛状态已变化，请确认后重新操作";
            case 910010:
                return "PK配置已更新，请重新加载";
            default:
                return "操作失败，请稍后重试";
        }
    }
}
