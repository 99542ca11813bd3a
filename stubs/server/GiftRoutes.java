package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes (not the real server) of the gift panel: tabs, the gifts of a tab (the backpack
 * with the user's counts, title and DIY gifts), a DIY theme's levels, the balance, sending and
 * giving the whole backpack. A send is charged once per clientRequestId: a retry with the same id
 * gets the first answer. It lowers the sender's balance (or backpack), raises the room's heat, the
 * sender's contribution and the receivers' charm, keeps a title gift's title for its receivers,
 * fills a DIY gift's level, and pushes the gift message (vcType 40) into the room. A send without a
 * running comboId starts a combo, one with it counts on; closing a user's combos ends them.
 */
final class GiftRoutes {
    static final Map<String, Object> sent = new LinkedHashMap<>();
    private static int combosStarted;

    private GiftRoutes() {
    }

    static void register() {
        StubServer.route("api/giftTabInfo", r -> map("list", List.of(map("giftType", 1, "name", "礼物"), map("giftType", 3, "name", "背包"))));
        StubServer.route("api/giftInfos", r -> {
            State.User user = State.user(r);
            int type = (int) r.number("giftType", 1);
            List<Object> list = new ArrayList<>();
            synchronized (State.LOCK) {
                for (State.Gift gift : State.gifts.values()) {
                    if (gift.giftType != type) continue;
                    Map<String, Object> item = map("giftId", gift.giftId, "giftName", gift.giftName, "gugudou", gift.gugudou,
                            "price", (int) (gift.gugudou * 100));
                    if (type == 3) item.put("count", user.backpack.getOrDefault(gift.giftId, 0));
                    if (gift.title) item.put("title", true);
                    if (gift.diyTheme != null) item.put("diy", map("theme", map("id", gift.diyTheme), "level", level(user, gift), "adviceWord", ""));
                    list.add(item);
                }
            }
            return map("giftType", type, "list", list);
        });
        StubServer.route("base/present/diyGift", r -> {
            State.User user = State.user(r);
            String theme = r.required("themeId");
            List<Object> gifts = new ArrayList<>();
            synchronized (State.LOCK) {
                for (State.Gift gift : State.gifts.values()) {
                    if (!theme.equals(gift.diyTheme)) continue;
                    gifts.add(map("giftId", gift.giftId, "giftName", gift.giftName, "gugudou", gift.gugudou, "level", level(user, gift),
                            "diyLevelLock", gift.diyLevel > 1 && user.diyProgress < State.DIY_LEVEL_MAX, "adviceWords", List.of("送你一束花")));
                }
            }
            if (gifts.isEmpty()) throw new StubServer.Failure(404, "主题不存在");
            return map("theme", map("id", theme), "giftList", gifts);
        });
        StubServer.route("room/getGuguBalance", r -> map("balance", State.user(r).balance));
        StubServer.route("base/gift/sendGift", GiftRoutes::send);
        StubServer.route("room/sendGiftByMap", GiftRoutes::send);
        StubServer.route("api/sendAllParcelGift", GiftRoutes::sendAll);
        StubServer.route("api/closeCombo", r -> {
            String userId = r.string("uId") != null ? r.string("uId") : State.user(r).userId;
            synchronized (State.LOCK) {
                State.combos.keySet().removeIf(id -> id.startsWith(userId + "-"));
            }
            return "";
        });
    }

    static Object send(StubServer.Request r) {
        State.User user = State.user(r);
        synchronized (State.LOCK) {
            String requestId = r.string("clientRequestId");
            if (requestId != null && sent.containsKey(requestId)) return sent.get(requestId);
            State.Room room = State.room(r);
            State.Gift gift = State.gifts.get((int) r.number("giftId", -1));
            if (gift == null) throw new StubServer.Failure(400, "礼物不存在");
            MultiPkRoutes.checkRound(room, r);
            List<String> accepters = new ArrayList<>();
            for (String id : r.required("accepterId").split(",")) {
                if (!id.trim().isEmpty()) accepters.add(id.trim());
            }
            if (accepters.isEmpty()) throw new StubServer.Failure(400, "请选择收礼人");
            long count = r.number("giftCount", 1);
            if (count <= 0) throw new StubServer.Failure(400, "数量有误");
            long total = count * accepters.size();
            if (gift.giftType == 3) {
                int owned = user.backpack.getOrDefault(gift.giftId, 0);
                if (owned < total) throw new StubServer.Failure(1500, "背包礼物不足");
                user.backpack.put(gift.giftId, (int) (owned - total));
            } else {
                double cost = gift.gugudou * total;
                if (user.balance < cost) throw new StubServer.Failure(1500, "余额不足，请先充值");
                user.balance -= cost;
            }
            long value = (long) (gift.gugudou * total);
            room.heat += value;
            room.contribution.merge(user.userId, value, Long::sum);
            for (String id : accepters) room.charm.merge(id, (long) (gift.gugudou * count), Long::sum);
            PlayRoutes.onGift(room, user, accepters, (long) (gift.gugudou * count));
            if (gift.title) for (String id : accepters) room.titles.put(id, r.string("titleContent"));
            if (gift.diyLevel == 1) user.diyProgress = (int) Math.min(State.DIY_LEVEL_MAX, user.diyProgress + count);
            String comboId = r.string("comboId");
            if (comboId == null || !State.combos.containsKey(comboId)) comboId = user.userId + "-" + ++combosStarted;
            int comboCount = State.combos.merge(comboId, 1, Integer::sum);
            Map<String, Object> reply = map("comboId", comboId, "comboCount", comboCount, "sendCount", count,
                    "totalSendCount", total, "giftId", gift.giftId, "balance", user.balance);
            if (requestId != null) sent.put(requestId, reply);
            State.push(room.roomId, 40, map("userId", user.userId, "userName", user.userName, "giftId", gift.giftId,
                    "giftName", gift.giftName, "giftCount", count, "accepterId", String.join(",", accepters)));
            return reply;
        }
    }

    /** A DIY gift's level: the first fills with the user's progress, the next opens when it is full. */
    static Map<String, Object> level(State.User user, State.Gift gift) {
        int progress = gift.diyLevel == 1 ? user.diyProgress : 0;
        return map("currentLevel", gift.diyLevel, "progress", progress, "maxProgress", State.DIY_LEVEL_MAX);
    }

    /** Gives every backpack gift the user holds to accepterId. */
    static Object sendAll(StubServer.Request r) {
        State.User user = State.user(r);
        synchronized (State.LOCK) {
            State.Room room = State.room(r);
            String accepter = r.required("accepterId");
            long value = 0;
            for (Map.Entry<Integer, Integer> entry : user.backpack.entrySet()) {
                State.Gift gift = State.gifts.get(entry.getKey());
                if (gift == null || entry.getValue() <= 0) continue;
                value += (long) (gift.gugudou * entry.getValue());
                State.push(room.roomId, 40, map("userId", user.userId, "userName", user.userName, "giftId", gift.giftId,
                        "giftName", gift.giftName, "giftCount", entry.getValue(), "accepterId", accepter));
                entry.setValue(0);
            }
            if (value == 0) throw new StubServer.Failure(400, "背包是空的");
            room.heat += value;
            room.contribution.merge(user.userId, value, Long::sum);
            room.charm.merge(accepter, value, Long::sum);
            return "";
        }
    }
}
