/*
 * Registers StubServer handlers for the paipai room game and its seat auction. Each room gets one
 * Paipai record, kept in a static map under its room id and created on first use; the routes run
 * inside synchronized blocks on State.LOCK. A stage change moves through 0 to 3 by default and
 * clears the heart values on entering stage 1. It pushes the room info as 900 and, when leaving
 * stage 3, pushes the settlement taken before the change as 920. Heart values are keyed
 * "sender>receiver" and grow through onGift in stage 2 between seated users; onGift also passes
 * the gift total on to MultiPkRoutes.onGift. An auction takes the first applicant as seller and
 * runs for 60 seconds. Each bid deducts the gift price times its count from the balance and moves
 * the end to at least ten seconds ahead, capped at three minutes from the start. Replies are
 * cached by requestId, so a repeated bid returns the first reply without charging again.
 */
package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in routes (not the real server) of the room games: the paipai template (stages, heart
 * values from gifts between seats, relations, the auction of a seat with bids paid from the
 * balance); the multi-room PK is MultiPkRoutes.
 */
final class PlayRoutes {
    private static final long AUCTION_MILLIS = 60_000, AUCTION_MAX_MILLIS = 180_000, BID_EXTEND_MILLIS = 10_000;

    static final class Paipai {
        int stage;
        final Map<String, Long> hearts = new LinkedHashMap<>();
        final List<String> applicants = new ArrayList<>();
        final List<Map<String, Object>> relations = new ArrayList<>();
        String auctionId;
        long round, revision, endTime, maxEndTime;
        String seller, starter;
        final Map<String, Long> bids = new LinkedHashMap<>();
        final Map<String, Object> bidReplies = new LinkedHashMap<>();
    }

    static final Map<String, Paipai> paipai = new LinkedHashMap<>();

    private PlayRoutes() {
    }

    static Paipai paipai(State.Room room) {
        return paipai.computeIfAbsent(room.roomId, id -> new Paipai());
    }

    static void register() {
        StubServer.route("base/paipai/getPaipaiInfo", r -> locked(() -> info(State.room(r))));
        StubServer.route("base/paipai/getSettlementInfo", r -> locked(() -> info(State.room(r))));
        StubServer.route("base/paipai/changePaipaiRoomStage", r -> locked(() -> {
            State.Room room = manage(r);
            Paipai game = paipai(room);
            int from = game.stage;
            Map<String, Object> settlement = info(room);
            game.stage = (int) r.number("stage", (game.stage + 1) % 4);
            if (game.stage == 1) game.hearts.clear();
            State.push(room.roomId, 900, info(room));
            if (from == 3 && game.stage != 3) State.push(room.roomId, 920, settlement);
            return "";
        }));
        StubServer.route("base/paipai/helpAddPaipaiHeartingValue", r -> locked(() -> {
            State.Room room = State.room(r);
            Paipai game = paipai(room);
            String helped = r.required("helpUserId");
            String pair = game.hearts.keySet().stream().filter(k -> k.startsWith(helped + ">")).findFirst()
                    .orElseThrow(() -> new StubServer.Failure(400, "该用户暂无心动值"));
            game.hearts.merge(pair, 1L, Long::sum);
            State.push(room.roomId, 910, info(room));
            return "";
        }));
        StubServer.route("base/paipai/addPaipaiConfessionStageTime", r -> locked(() -> {
            Paipai game = paipai(manage(r));
            if (game.stage != 3) throw new StubServer.Failure(400, "当前不是表白阶段");
            return map("addSeconds", 60);
        }));
        StubServer.route("base/paipai/setRelation", r -> locked(() -> {
            State.Room room = State.room(r);
            Map<String, Object> settlement = info(room);
            if (Boolean.parseBoolean(r.string("bSet"))) {
                if (!paipai(room).hearts.containsKey(r.required("sendUserId") + ">" + r.required("receiveUserId"))) {
                    throw new StubServer.Failure(400, "该关系已失效");
                }
                Map<String, Object> relation = map("sendUserId", r.required("sendUserId"), "receiveUserId",
                        r.required("receiveUserId"), "configId", r.required("configId"));
                paipai(room).relations.add(relation);
                Map<String, Object> shown = new LinkedHashMap<>(relation);
                shown.put("sendUserInfo", person(r.required("sendUserId"), null));
                shown.put("receiveUserInfo", person(r.required("receiveUserId"), null));
                shown.put("seatIcon", "");
                State.push(room.roomId, 925, shown);
            }
            return settlement;
        }));
        StubServer.route("base/paipai/auction/apply", r -> locked(() -> {
            State.User user = State.user(r);
            Paipai game = paipai(State.room(r));
            if (!game.applicants.contains(user.userId)) game.applicants.add(user.userId);
            return map("queueSize", game.applicants.size());
        }));
        StubServer.route("base/paipai/auction/start", r -> locked(() -> {
            State.Room room = manage(r);
            Paipai game = paipai(room);
            if (running(game)) throw new StubServer.Failure(400, "拍卖进行中");
            if (game.applicants.isEmpty()) throw new StubServer.Failure(400, "请先安排上拍人");
            long now = System.currentTimeMillis();
            game.seller = game.applicants.remove(0);
            game.starter = State.user(r).userId;
            game.round++;
            game.auctionId = room.roomId + "-" + game.round;
            game.revision = 1;
            game.endTime = now + AUCTION_MILLIS;
            game.maxEndTime = now + AUCTION_MAX_MILLIS;
            game.bids.clear();
            Map<String, Object> status = status(room);
            State.push(room.roomId, 930, status);
            return status;
        }));
        StubServer.route("base/paipai/auction/status", r -> locked(() -> status(State.room(r))));
        StubServer.route("base/paipai/auction/bid-options", r -> locked(() -> {
            State.Room room = State.room(r);
            Paipai game = paipai(room);
            if (!r.required("auctionId").equals(game.auctionId)) throw new StubServer.Failure(400, "拍卖场次已变化");
            List<Object> gifts = new ArrayList<>();
            for (State.Gift gift : State.gifts.values()) {
                if (gift.giftType == 1) gifts.add(map("giftId", gift.giftId, "giftName", gift.giftName, "price", (long) gift.gugudou, "available", running(game)));
            }
            return map("roomId", Long.parseLong(room.roomId), "auctionId", game.auctionId, "revision", game.revision,
                    "version", game.round, "serverTime", System.currentTimeMillis(), "endTime", game.endTime,
                    "maxEndTime", game.maxEndTime, "highestAmount", game.bids.values().stream().max(Long::compare).orElse(0L),
                    "myAmount", game.bids.getOrDefault(State.user(r).userId, 0L), "gifts", gifts);
        }));
        StubServer.route("base/paipai/auction/bid", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            Paipai game = paipai(room);
            String requestId = r.required("requestId");
            if (game.bidReplies.containsKey(requestId)) return game.bidReplies.get(requestId);
            if (!running(game) || !r.required("auctionId").equals(game.auctionId)) {
                throw new StubServer.Failure(400, "本场拍卖已结束");
            }
            State.Gift gift = State.gifts.get((int) r.number("giftId", -1));
            long count = r.number("giftCount", 0);
            if (gift == null || count <= 0) throw new StubServer.Failure(400, "出价有误");
            double cost = gift.gugudou * count;
            if (user.balance < cost) throw new StubServer.Failure(1500, "余额不足，请先充值");
            user.balance -= cost;
            game.bids.merge(user.userId, (long) cost, Long::sum);
            game.revision++;
            game.endTime = Math.min(game.maxEndTime, Math.max(game.endTime, System.currentTimeMillis() + BID_EXTEND_MILLIS));
            Map<String, Object> reply = map("roomStatus", status(room));
            game.bidReplies.put(requestId, reply);
            State.push(room.roomId, 930, reply.get("roomStatus"));
            return reply;
        }));
    }

    private static Object locked(Callable<Object> body) throws Exception {
        synchronized (State.LOCK) {
            return body.call();
        }
    }

    /** The room, when the signed-in user is its owner or a manager. */
    private static State.Room manage(StubServer.Request r) {
        State.User user = State.user(r);
        State.Room room = State.room(r);
        if (room.role(user.userId) < 2) throw new StubServer.Failure(403, "没有权限");
        return room;
    }

    private static boolean running(Paipai game) {
        return game.auctionId != null && System.currentTimeMillis() < game.endTime;
    }

    static Map<String, Object> info(State.Room room) {
        Paipai game = paipai(room);
        Map<String, Object> info = map("stage", game.stage, "nextStage", (game.stage + 1) % 4);
        game.hearts.entrySet().stream().max(Map.Entry.comparingByValue()).ifPresent(best -> {
            String[] pair = best.getKey().split(">");
            info.put("highestHeartingInfo", map("sendUserId", Long.parseLong(pair[0]), "receiveUserId", Long.parseLong(pair[1]),
                    "heartingValue", best.getValue()));
        });
        Map<String, Object> mics = new LinkedHashMap<>();
        for (State.Seat seat : room.seats) {
            if (seat.userId == null) continue;
            boolean sent = game.hearts.keySet().stream().anyMatch(k -> k.startsWith(seat.userId + ">"));
            mics.put(String.valueOf(seat.index), map("userId", Long.parseLong(seat.userId), "micId", seat.index, "bHasSendMicGift", sent));
        }
        info.put("micInfoMap", mics);
        info.put("relationConfInfoList", List.of(map("configId", 1, "relationName", "CP"), map("configId", 2, "relationName", "挚友")));
        return info;
    }

    static Map<String, Object> status(State.Room room) {
        Paipai game = paipai(room);
        long now = System.currentTimeMillis();
        List<Object> bidders = new ArrayList<>();
        game.bids.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .forEach(e -> bidders.add(person(e.getKey(), e.getValue())));
        Map<String, Object> status = map("roomId", Long.parseLong(room.roomId), "auctionId", game.auctionId,
                "auctionRoundId", game.round, "round", game.round, "status", game.auctionId == null ? "IDLE" : running(game) ? "RUNNING" : "ENDED",
                "stage", game.auctionId == null ? 0 : running(game) ? 1 : 2, "revision", game.revision, "version", game.round, "serverTime", now, "endTime", game.endTime,
                "maxEndTime", game.maxEndTime, "bidders", bidders);
        if (game.seller != null) status.put("seller", person(game.seller, null));
        if (game.starter != null) status.put("startUserId", Long.parseLong(game.starter));
        status.put("applicationCount", game.applicants.size());
        if (!bidders.isEmpty()) status.put("highestBidderId", ((Map<?, ?>) bidders.get(0)).get("userId"));
        return status;
    }

    /** A user of the auction or a relation as the app shows them; amount is a bidder's total. */
    private static Map<String, Object> person(String userId, Long amount) {
        State.User user = State.usersById.get(userId);
        Map<String, Object> person = map("userId", Long.parseLong(userId), "userName", user.userName, "avatarUrl", user.avatarUrl);
        if (amount != null) person.put("amount", amount);
        return person;
    }

    static void onGift(State.Room room, State.User sender, List<String> accepters, long valueEach) {
        Paipai game = paipai.get(room.roomId);
        if (game != null && game.stage == 2 && room.seatOf(sender.userId) != null) {
            for (String id : accepters) {
                if (room.seatOf(id) != null) game.hearts.merge(sender.userId + ">" + id, valueEach, Long::sum);
            }
            State.push(room.roomId, 910, info(room));
        }
        MultiPkRoutes.onGift(room, valueEach * accepters.size());
    }
}
