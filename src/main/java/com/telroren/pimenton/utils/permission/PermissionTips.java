package com.telroren.pimenton.utils.permission;

/** Why the app asks for a permission. */
public final class PermissionTips {
    public static final String micPermissionTip = "需要麦克风权限才能上麦说话";

    private PermissionTips() {
    }
}
