/*
 * Registers shop handlers on StubServer, most of them run through RoomRoutes.locked, that read and
 * change the signed-in user's dress and order state. Each type offers dress ids built as type +
 * "0" + index for indexes 1 to 3, and the worn one is kept in user.dresses by type, falling back
 * to type + "01" when the user has none. A dress can be worn only if it is available and its level
 * is at most USER_LEVEL, so index 3 (unavailable, level 5) is refused with 403 and index 2 (level
 * 1) is accepted. Price cards are rebuilt from CARD_YUAN on each call, for example 30 yuan gives
 * price 3000 fen and 300 gugudou. Both pay routes append an unpaid order numbered from the list's
 * size, and the charge queries count and sum only orders whose paid flag is true.
 */
package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in routes (not the real server) of the shop: the dress centre (each type has a level-0
 * default, a level-1 dress the user owns and a level-5 one he doesn't; one worn per type, the
 * default when none), the recharge price cards (prices in fen, some hidden for a channel) and the
 * pay orders. An order stays unpaid: no payment service is behind this server, so nothing raises
 * the balance.
 */
final class ShopRoutes {
    /** The dress types the server offers, then the two the app adds itself (12, 16). */
    static final Map<String, String> DRESS_TYPES = new LinkedHashMap<>();
    private static final List<String> OFFERED = List.of("01", "03", "04", "07", "08", "10", "11", "13");
    private static final int USER_LEVEL = 1;
    private static final int[] CARD_YUAN = {6, 30, 98, 298};

    static {
        DRESS_TYPES.put("01", "座位框");
        DRESS_TYPES.put("03", "主页背景");
        DRESS_TYPES.put("04", "进房动画");
        DRESS_TYPES.put("07", "麦序昵称");
        DRESS_TYPES.put("08", "聊天气泡");
        DRESS_TYPES.put("10", "坐骑");
        DRESS_TYPES.put("11", "主页装扮");
        DRESS_TYPES.put("12", "铭牌");
        DRESS_TYPES.put("13", "官方认证");
        DRESS_TYPES.put("16", "麦上昵称颜色");
    }

    private ShopRoutes() {
    }

    static void register() {
        StubServer.route("intf/userGrow/dressInfo", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            List<Object> types = new ArrayList<>();
            OFFERED.forEach(type -> types.add(map("dressUpType", type, "dressUpDesc", DRESS_TYPES.get(type))));
            Map<String, Object> top = map("userName", user.userName, "avatarUrl", user.avatarUrl, "dressTypes", types,
                    "level", USER_LEVEL, "wealthLevel", USER_LEVEL, "wealthName", "富豪" + USER_LEVEL, "isWealth", false);
            for (String type : DRESS_TYPES.keySet()) {
                Map<String, Object> worn = dress(type, Integer.parseInt(worn(user, type).substring(2)), user);
                String url = (String) worn.get("url");
                switch (type) {
                    case "01": top.put("seatFrame", url); top.put("locaSeatSvgaUrl", worn.get("svgaUrl")); break;
                    case "03": top.put("backgroundImg", url); break;
                    case "04": top.put("enterSpecial", url); top.put("enterSpecialTopUrl", worn.get("previewTopUrl")); top.put("svgaUrl", worn.get("svgaUrl")); break;
                    case "07": top.put("androidNameFrame", worn.get("androidUrl")); break;
                    case "08": top.put("andChaBubble", worn.get("androidUrl")); break;
                    case "10": top.put("animeEffectSmallUrl", url); top.put("animeEffectBgUrl", worn.get("animeEffectBgUrl")); top.put("dressName", worn.get("dressName")); break;
                    case "11": top.put("homePageEffectsUrl", url); break;
                    case "12": top.put("nmPlateUrl", url); break;
                    case "13": top.put("officialCertificationUrl", url); break;
                    default: top.put("nameColor", worn.get("color"));
                }
            }
            return top;
        }));
        StubServer.route("room/getUserAttireByMap", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            String type = r.required("dressUpType");
            if (!DRESS_TYPES.containsKey(type)) throw new StubServer.Failure(404, "装扮类型不存在");
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) list.add(dress(type, i, user));
            return map("jsonList", List.of(map("dressUpType", type, "list", list)));
        }));
        StubServer.route("room/getUserDress", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            String dressId = r.required("dressId");
            String type = dressId.length() == 4 ? dressId.substring(0, 2) : "";
            int index = dressId.length() == 4 ? dressId.charAt(3) - '0' : 0;
            if (!DRESS_TYPES.containsKey(type) || index < 1 || index > 3) throw new StubServer.Failure(404, "装扮不存在");
            if (r.number("operating", 1) == 1) {
                Map<String, Object> dress = dress(type, index, user);
                if ((int) dress.get("available") != 1 || (int) dress.get("level") > USER_LEVEL) throw new StubServer.Failure(403, "未拥有该装扮");
                user.dresses.put(type, dressId);
            } else if (!user.dresses.remove(type, dressId)) {
                throw new StubServer.Failure(400, "未佩戴该装扮");
            }
            return map("result", 1);
        }));
        StubServer.route("room/getGuGuPriceCard", r -> cards());
        StubServer.route("room/createOrderZFBGuGu", r -> RoomRoutes.locked(() -> {
            Map<String, Object> card = card(r.required("rechargeItemId"), "bHideAli");
            String orderId = order(State.user(r), card, "ALI");
            return map("orderStr", "out_trade_no=" + orderId + "&total_amount=" + ((int) card.get("price") / 100.0)
                    + "&subject=" + card.get("gugudou"));
        }));
        StubServer.route("room/wxPay", r -> RoomRoutes.locked(() -> {
            Map<String, Object> card = card(r.required("rechargeItemId"), "bHideWeixin");
            if (Double.parseDouble(r.required("price")) != (int) card.get("price")) throw new StubServer.Failure(400, "价格不符");
            String orderId = order(State.user(r), card, "WX");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            return map("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", orderId, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", timestamp, "sign", Integer.toHexString((orderId + nonce + timestamp).hashCode()));
        }));
        // The user's recharge standing: the paid orders and their total (fen).
        StubServer.Handler charges = r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            int paid = 0, total = 0;
            for (Map<String, Object> order : user.orders) {
                if (Boolean.TRUE.equals(order.get("paid"))) {
                    paid++;
                    total += (int) order.get("price");
                }
            }
            return map("userId", user.userId, "rechargeCount", paid, "rechargeTotal", total);
        });
        StubServer.route("api/chargeStatusQuery", charges);
        StubServer.route("api/chargeUserQuery", charges);
    }

    private static String worn(State.User user, String type) {
        return user.dresses.getOrDefault(type, type + "01");
    }

    /** Dress index (1..3) of the type, as the user has it. */
    private static Map<String, Object> dress(String type, int index, State.User user) {
        String dressId = type + "0" + index;
        String base = StubServer.baseUrl() + "dress/" + dressId;
        boolean isDefault = index == 1;
        String image = isDefault ? "" : base + ".png";
        Map<String, Object> dress = map("dressId", dressId, "dressName", DRESS_TYPES.get(type) + index, "type", type,
                "level", isDefault ? 0 : index == 2 ? 1 : 5, "levelName", isDefault ? "" : "LV" + (index == 2 ? 1 : 5),
                "state", index == 3 ? 3 : 1, "available", index == 3 ? 0 : 1, "select", dressId.equals(worn(user, type)),
                "url", type.equals("16") ? "" : image, "androidUrl", image, "animeEffectBgUrl", image, "animeEffectUrl", image, "previewTopUrl", image,
                "color", type.equals("16") ? new String[]{"#FF222222", "#FFFF5C8A", "#FF428BFF"}[index - 1] : "",
                "svgaUrl", isDefault ? "" : base + ".svga");
        if (!isDefault && (type.equals("04") || type.equals("10"))) dress.put("mp4Url", base + ".mp4");
        return dress;
    }

    private static List<Map<String, Object>> cards() {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int yuan : CARD_YUAN) {
            cards.add(map("rechargeItemId", "card" + yuan, "price", yuan * 100, "gugudou", yuan * 10, "currencyValue", yuan * 10,
                    "awardDesc", yuan < 30 ? "" : "赠" + yuan + "咕豆", "bHideAli", false, "bHideWeixin", yuan >= 298));
        }
        return cards;
    }

    /** The card, which must be offered for the channel whose hide flag is given. */
    private static Map<String, Object> card(String id, String hideFlag) {
        Map<String, Object> card = cards().stream().filter(c -> c.get("rechargeItemId").equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Failure(404, "充值档位不存在"));
        if ((boolean) card.get(hideFlag)) throw new StubServer.Failure(400, "该档位不支持此支付方式");
        return card;
    }

    private static String order(State.User user, Map<String, Object> card, String channel) {
        String orderId = "order" + (user.orders.size() + 1) + "-" + user.userId;
        user.orders.add(map("orderId", orderId, "rechargeItemId", card.get("rechargeItemId"), "price", card.get("price"),
                "channel", channel, "paid", false));
        return orderId;
    }
}
