/*
 * Maps integer template codes to a selectability decision, a change-template request body, a
 * layout family, a display label and a legacy-switch flag. The class has only static methods and
 * cannot be instantiated, so it holds no state.
 */
package com.telroren.pimenton.channel.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Pure room template policy.
 */
public final class RoomTemplateResolver {
    public enum LayoutFamily {
        ONE_MIC,
        PK,
        MULTI_ROOM_PK,
        RADIO,
        NINE_MIC,
        DATING,
        PAT,
        PRESERVE_CURRENT
    }

    private RoomTemplateResolver() {
    }

    /**
     * A null whitelist makes every template unselectable instead of throwing, and the int is
     * autoboxed for the contains lookup.
     */
    public static boolean isSelectable(boolean entryEnabled, Set<Integer> whitelist, int template) {
        return entryEnabled && whitelist != null && whitelist.contains(template);
    }

    /**
     * The LinkedHashMap keeps the keys in insertion order, roomId before template.
     */
    public static Map<String, Object> changeTemplateBody(String roomId, int template) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("roomId", roomId);
        body.put("template", template);
        return body;
    }

    /**
     * Codes without a case fall back to NINE_MIC, so 3 or 11 lay out the same as 9; 7 and 17 share
     * DATING.
     */
    public static LayoutFamily layoutFamily(int template) {
        switch (template) {
            case 1:
                return LayoutFamily.ONE_MIC;
            case 2:
                return LayoutFamily.PK;
            case 6:
                return LayoutFamily.MULTI_ROOM_PK;
            case 4:
                return LayoutFamily.RADIO;
            case 9:
                return LayoutFamily.NINE_MIC;
            case 7:
            case 17:
                return LayoutFamily.DATING;
            case 19:
                return LayoutFamily.PAT;
            case 5:
                return LayoutFamily.PRESERVE_CURRENT;
            default:
                return LayoutFamily.NINE_MIC;
        }
    }

    /**
     * Codes without a case get the generic label, and 7 and 17 return the same label.
     */
    public static String displayName(int template) {
        switch (template) {
            case 11:
                return "派单房";
            case 10:
                return "你画我猜游戏模式";
            case 9:
                return "9麦房";
            case 12:
                return "派对房";
            case 13:
                return "拍卖房";
            case 14:
                return "欢乐抢唱房";
            case 15:
                return "自由练习房";
            case 16:
                return "点歌房";
            case 1:
                return "1麦房";
            case 2:
                return "团战PK";
            case 7:
                return "相亲房";
            case 17:
                return "相亲房";
            case 4:
                return "电台房";
            case 19:
                return "拍拍房";
            case 5:
                return "跨房PK";
            case 6:
                return "多房PK房";
            case 30:
                return "趣味游戏房";
            case 31:
                return "趣味游戏房-碰碰我最强";
            case 32:
                return "趣味游戏房-五子棋";
            case 33:
                return "趣味游戏房-你画我猜";
            case 34:
                return "趣味游戏房-扫雷";
            case 35:
                return "趣味游戏房-才艺房";
            default:
                return "房间模板";
        }
    }

    /**
     * True only for codes 5 and 13.
     */
    public static boolean usesLegacySwitchWhenLeaving(int currentTemplate) {
        return currentTemplate == 5 || currentTemplate == 13;
    }
}
