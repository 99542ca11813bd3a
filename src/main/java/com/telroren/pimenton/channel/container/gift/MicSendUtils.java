/*
 * Holds the mic-type rule and a view-type helper. sendIfAllowed runs the action only when the type
 * is not 19, and computeViewType combines two flags into a value from 0 to 3.
 */
package com.telroren.pimenton.channel.container.gift;

/**
 * 麦位礼物发送。麦位类型为 19 时不执行发送。
 */
public final class MicSendUtils {

    private static final int MIC_TYPE_BANNED = 19;

    private MicSendUtils() {
    }

    /** 麦位类型允许时执行发送动作并返回 true，否则返回 false。 */
    public static boolean sendIfAllowed(int micType, Runnable sendAction) {
        if (!isMicAllowed(micType)) {
            return false;
        }
        sendAction.run();
        return true;
    }

    public static boolean isMicAllowed(int micType) {
        return micType != MIC_TYPE_BANNED;
    }

    /**
     * @return 自己 0 / 自己且展示礼物 1 / 非自己 2 / 非自己且展示礼物 3
     */
    public static int computeViewType(boolean isSelf, boolean showGift) {
        // Example: isSelf false and showGift true give 2 + 1 = 3.
        int type = isSelf ? 0 : 2;
        if (showGift) {
            type += 1;
        }
        return type;
    }
}
